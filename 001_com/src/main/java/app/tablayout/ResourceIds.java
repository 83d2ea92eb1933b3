/*
 * Holds resource ids as public static ints in nested classes, plus Styleable arrays of attribute
 * ids with one index field per array slot. Under Android's resource id layout the top byte is the
 * package, the next byte the type, shared by every id in one nested class, and the low 16 bits the
 * entry; each field's hex suffix spells its own value, e.g. 2131099683 = 0x7f060023 in
 * bool_7f060023. Styleable's arrays copy ints from Attr and from literals, and a Name_N field
 * names slot N of array Name, so array order and index fields must change together. No field is
 * final, so none is a compile-time constant usable as a switch case label.
 */
package app.tablayout;

public final class ResourceIds {

  /**
   * Type byte 0x06; entries jump from 0x24 to 0x56 and then to 0x35c, so the six ids are not
   * consecutive.
   */
  public static final class Bool {

    public static int bool_7f060023 = 2131099683;

    public static int bool_7f060024 = 2131099684;

    public static int bool_7f060056 = 2131099734;

    public static int bool_7f060057 = 2131099735;

    /**
     * Worked: 0x7f000000 (2130706432) + 0x060000 (393216) + 0x35c (860) = 2131100508.
     */
    public static int bool_7f06035c = 2131100508;

    public static int bool_7f06035d = 2131100509;
  }

  /**
   * Type byte 0x07; entries run 0x5a to 0x60, then 0x4b1 to 0x4bf, with no gaps inside either run.
   */
  public static final class Dimen {

    /**
     * 2130706432 + 0x07005a (458842) = 2131165274.
     */
    public static int dimen_7f07005a = 2131165274;

    public static int dimen_7f07005b = 2131165275;

    public static int dimen_7f07005c = 2131165276;

    public static int dimen_7f07005d = 2131165277;

    public static int dimen_7f07005e = 2131165278;

    public static int dimen_7f07005f = 2131165279;

    public static int dimen_7f070060 = 2131165280;

    /**
     * Same type byte as dimen_7f07005a, so only the entry differs: 2131165274 − 0x5a (90) + 0x4b1
     * (1201) = 2131166385.
     */
    public static int dimen_7f0704b1 = 2131166385;

    public static int dimen_7f0704b2 = 2131166386;

    public static int dimen_7f0704b3 = 2131166387;

    public static int dimen_7f0704b4 = 2131166388;

    public static int dimen_7f0704b5 = 2131166389;

    public static int dimen_7f0704b6 = 2131166390;

    public static int dimen_7f0704b7 = 2131166391;

    public static int dimen_7f0704b8 = 2131166392;

    public static int dimen_7f0704b9 = 2131166393;

    public static int dimen_7f0704ba = 2131166394;

    public static int dimen_7f0704bb = 2131166395;

    public static int dimen_7f0704bc = 2131166396;

    public static int dimen_7f0704bd = 2131166397;

    public static int dimen_7f0704be = 2131166398;

    public static int dimen_7f0704bf = 2131166399;
  }

  /**
   * Type byte 0x08 for all nineteen ids, in two runs, 0x116 to 0x11b and 0x1d2 to 0x1de.
   */
  public static final class Drawable2 {

    public static int drawable_7f080116 = 2131230998;

    public static int drawable_7f080117 = 2131230999;

    public static int drawable_7f080118 = 2131231000;

    public static int drawable_7f080119 = 2131231001;

    public static int drawable_7f08011a = 2131231002;

    public static int drawable_7f08011b = 2131231003;

    /**
     * 0x1d2 − 0x116 = 466 − 278 = 188, and 2131230998 + 188 = 2131231186, this value.
     */
    public static int drawable_7f0801d2 = 2131231186;

    public static int drawable_7f0801d3 = 2131231187;

    public static int drawable_7f0801d4 = 2131231188;

    public static int drawable_7f0801d5 = 2131231189;

    public static int drawable_7f0801d6 = 2131231190;

    public static int drawable_7f0801d7 = 2131231191;

    public static int drawable_7f0801d8 = 2131231192;

    public static int drawable_7f0801d9 = 2131231193;

    public static int drawable_7f0801da = 2131231194;

    public static int drawable_7f0801db = 2131231195;

    public static int drawable_7f0801dc = 2131231196;

    public static int drawable_7f0801dd = 2131231197;

    public static int drawable_7f0801de = 2131231198;
  }

  /**
   * Type byte 0x0a; entries range from 0x0b to 0x371 with many gaps, so neighbouring fields need
   * not differ by one.
   */
  public static final class Id {

    public static int id_7f0a000b = 2131361803;

    public static int id_7f0a000c = 2131361804;

    public static int id_7f0a000d = 2131361805;

    public static int id_7f0a000e = 2131361806;

    public static int id_7f0a000f = 2131361807;

    /**
     * Entries jump from 0x0f to 0x15 here, so this value is 2131361807 + 6 = 2131361813.
     */
    public static int id_7f0a0015 = 2131361813;

    public static int id_7f0a0016 = 2131361814;

    public static int id_7f0a0017 = 2131361815;

    public static int id_7f0a0029 = 2131361833;

    public static int id_7f0a002e = 2131361838;

    public static int id_7f0a002f = 2131361839;

    public static int id_7f0a0030 = 2131361840;

    public static int id_7f0a0031 = 2131361841;

    public static int id_7f0a0032 = 2131361842;

    public static int id_7f0a0033 = 2131361843;

    public static int id_7f0a0034 = 2131361844;

    public static int id_7f0a0035 = 2131361845;

    public static int id_7f0a0036 = 2131361846;

    public static int id_7f0a0037 = 2131361847;

    public static int id_7f0a0038 = 2131361848;

    public static int id_7f0a0039 = 2131361849;

    public static int id_7f0a003a = 2131361850;

    public static int id_7f0a003b = 2131361851;

    public static int id_7f0a003c = 2131361852;

    public static int id_7f0a003d = 2131361853;

    public static int id_7f0a003e = 2131361854;

    public static int id_7f0a003f = 2131361855;

    public static int id_7f0a0040 = 2131361856;

    public static int id_7f0a0041 = 2131361857;

    public static int id_7f0a0042 = 2131361858;

    public static int id_7f0a0043 = 2131361859;

    public static int id_7f0a0044 = 2131361860;

    public static int id_7f0a0045 = 2131361861;

    public static int id_7f0a0046 = 2131361862;

    public static int id_7f0a0047 = 2131361863;

    public static int id_7f0a0048 = 2131361864;

    public static int id_7f0a0049 = 2131361865;

    public static int id_7f0a004a = 2131361866;

    public static int id_7f0a004b = 2131361867;

    public static int id_7f0a004c = 2131361868;

    public static int id_7f0a004d = 2131361869;

    public static int id_7f0a004e = 2131361870;

    /**
     * Another gap, from 0x4e to 0x57: 2131361870 + 9 = 2131361879.
     */
    public static int id_7f0a0057 = 2131361879;

    public static int id_7f0a0059 = 2131361881;

    public static int id_7f0a005a = 2131361882;

    public static int id_7f0a0060 = 2131361888;

    public static int id_7f0a0061 = 2131361889;

    public static int id_7f0a0074 = 2131361908;

    public static int id_7f0a008a = 2131361930;

    public static int id_7f0a00a8 = 2131361960;

    public static int id_7f0a00d0 = 2131362000;

    public static int id_7f0a00e7 = 2131362023;

    public static int id_7f0a0135 = 2131362101;

    public static int id_7f0a014a = 2131362122;

    public static int id_7f0a0151 = 2131362129;

    public static int id_7f0a0152 = 2131362130;

    public static int id_7f0a015c = 2131362140;

    public static int id_7f0a0162 = 2131362146;

    public static int id_7f0a01cc = 2131362252;

    public static int id_7f0a01cd = 2131362253;

    public static int id_7f0a0235 = 2131362357;

    public static int id_7f0a0236 = 2131362358;

    public static int id_7f0a0237 = 2131362359;

    public static int id_7f0a0238 = 2131362360;

    public static int id_7f0a028a = 2131362442;

    public static int id_7f0a028b = 2131362443;

    public static int id_7f0a02da = 2131362522;

    public static int id_7f0a02db = 2131362523;

    public static int id_7f0a02dc = 2131362524;

    public static int id_7f0a02dd = 2131362525;

    public static int id_7f0a02de = 2131362526;

    public static int id_7f0a02df = 2131362527;

    public static int id_7f0a02e0 = 2131362528;

    public static int id_7f0a02e1 = 2131362529;

    public static int id_7f0a02e2 = 2131362530;

    public static int id_7f0a02e3 = 2131362531;

    public static int id_7f0a02e4 = 2131362532;

    public static int id_7f0a02e5 = 2131362533;

    public static int id_7f0a02e6 = 2131362534;

    public static int id_7f0a02e7 = 2131362535;

    public static int id_7f0a02e8 = 2131362536;

    public static int id_7f0a0303 = 2131362563;

    public static int id_7f0a0304 = 2131362564;

    /**
     * Highest entry in this class: 0x7f0a0000 (2131361792) + 0x371 (881) = 2131362673.
     */
    public static int id_7f0a0371 = 2131362673;
  }

  /**
   * Type byte 0x0b, holding a single id, 0x7f0b0046 = 2131427398.
   */
  public static final class Layout {

    public static int layout_7f0b0046 = 2131427398;
  }

  /**
   * Type byte 0x0d; each value is 2131558400 (0x7f0d0000) plus the entry.
   */
  public static final class Mipmap {

    public static int mipmap_7f0d0040 = 2131558464;

    public static int mipmap_7f0d007d = 2131558525;

    public static int mipmap_7f0d007e = 2131558526;

    public static int mipmap_7f0d00ed = 2131558637;

    public static int mipmap_7f0d00ee = 2131558638;

    public static int mipmap_7f0d00f6 = 2131558646;

    public static int mipmap_7f0d00f7 = 2131558647;

    public static int mipmap_7f0d00fb = 2131558651;

    /**
     * Entry 0xfc = 252, so 2131558400 + 252 = 2131558652.
     */
    public static int mipmap_7f0d00fc = 2131558652;
  }

  /**
   * Type byte 0x11 on base 0x7f110000 = 2131820544; entries 0x30 to 0x36 run without gaps.
   */
  public static final class StringRes {

    public static int string_7f110030 = 2131820592;

    public static int string_7f110031 = 2131820593;

    public static int string_7f110032 = 2131820594;

    public static int string_7f110033 = 2131820595;

    public static int string_7f110034 = 2131820596;

    public static int string_7f110035 = 2131820597;

    public static int string_7f110036 = 2131820598;

    /**
     * Entry 0x1a4 = 420 on that base gives 2131820964.
     */
    public static int string_7f1101a4 = 2131820964;
  }

  /**
   * Type byte 0x12 on base 0x7f120000 = 2131886080.
   */
  public static final class Style {

    public static int style_7f1201ea = 2131886570;

    public static int style_7f1201eb = 2131886571;

    public static int style_7f1201ed = 2131886573;

    public static int style_7f1201f0 = 2131886576;

    public static int style_7f1201f2 = 2131886578;

    /**
     * 2131886080 + 0x35c (860) = 2131886940; style_7f12035d follows at +1.
     */
    public static int style_7f12035c = 2131886940;

    public static int style_7f12035d = 2131886941;
  }

  /**
   * Type byte 0x04 on base 0x7f040000 = 2130968576; Styleable's arrays read these fields once,
   * when Styleable initializes, and keep their own copies, so a later write here does not reach
   * them.
   */
  public static final class Attr {

    /**
     * Slot 3 of ViewAttrs, the first entry there taken from this class: 2130968576 + 0x31 (49) =
     * 2130968625.
     */
    public static int attr_7f040031 = 2130968625;

    /**
     * Slot 5 of BackgroundAttrs, its first entry taken from this class.
     */
    public static int attr_7f040250 = 2130969168;

    /**
     * Slot 0 of TextAttrs; attr_7f040252 to attr_7f040258 fill TextAttrs slots 0 to 6 in order.
     */
    public static int attr_7f040252 = 2130969170;

    public static int attr_7f040253 = 2130969171;

    public static int attr_7f040254 = 2130969172;

    public static int attr_7f040255 = 2130969173;

    public static int attr_7f040256 = 2130969174;

    public static int attr_7f040257 = 2130969175;

    /**
     * Slot 6, the last, of TextAttrs.
     */
    public static int attr_7f040258 = 2130969176;

    /**
     * BackgroundAttrs slots 6, 7 and 8 come from this field and the next two.
     */
    public static int attr_7f040259 = 2130969177;

    public static int attr_7f04025a = 2130969178;

    public static int attr_7f04025b = 2130969179;

    /**
     * Slot 4, the last, of ViewAttrs.
     */
    public static int attr_7f0402d8 = 2130969304;

    /**
     * Slot 0 of IndicatorAttrs; the next IndicatorAttrs entry jumps to attr_7f040324.
     */
    public static int attr_7f04031b = 2130969371;

    /**
     * IndicatorAttrs slot 1; from here slot N holds 0x7f040323 + N, through slot 10 at
     * attr_7f04032d.
     */
    public static int attr_7f040324 = 2130969380;

    public static int attr_7f040325 = 2130969381;

    public static int attr_7f040326 = 2130969382;

    public static int attr_7f040327 = 2130969383;

    public static int attr_7f040328 = 2130969384;

    public static int attr_7f040329 = 2130969385;

    public static int attr_7f04032a = 2130969386;

    public static int attr_7f04032b = 2130969387;

    public static int attr_7f04032c = 2130969388;

    public static int attr_7f04032d = 2130969389;

    public static int attr_7f0403d5 = 2130969557;

    /**
     * Slot 0 of TabAttrsPair.
     */
    public static int attr_7f040416 = 2130969622;

    /**
     * Slot 1, the last, of TabAttrsPair.
     */
    public static int attr_7f040458 = 2130969688;

    /**
     * Slot 0 of TabItemAttrs; each field from here to attr_7f040597 fills one consecutive slot, so
     * slot N is 0x7f040522 + N.
     */
    public static int attr_7f040522 = 2130969890;

    public static int attr_7f040523 = 2130969891;

    public static int attr_7f040524 = 2130969892;

    public static int attr_7f040525 = 2130969893;

    public static int attr_7f040526 = 2130969894;

    public static int attr_7f040527 = 2130969895;

    public static int attr_7f040528 = 2130969896;

    public static int attr_7f040529 = 2130969897;

    public static int attr_7f04052a = 2130969898;

    public static int attr_7f04052b = 2130969899;

    public static int attr_7f04052c = 2130969900;

    public static int attr_7f04052d = 2130969901;

    public static int attr_7f04052e = 2130969902;

    public static int attr_7f04052f = 2130969903;

    public static int attr_7f040530 = 2130969904;

    public static int attr_7f040531 = 2130969905;

    public static int attr_7f040532 = 2130969906;

    public static int attr_7f040533 = 2130969907;

    public static int attr_7f040534 = 2130969908;

    public static int attr_7f040535 = 2130969909;

    public static int attr_7f040536 = 2130969910;

    public static int attr_7f040537 = 2130969911;

    public static int attr_7f040538 = 2130969912;

    public static int attr_7f040539 = 2130969913;

    public static int attr_7f04053a = 2130969914;

    public static int attr_7f04053b = 2130969915;

    public static int attr_7f04053c = 2130969916;

    public static int attr_7f04053d = 2130969917;

    public static int attr_7f04053e = 2130969918;

    public static int attr_7f04053f = 2130969919;

    public static int attr_7f040540 = 2130969920;

    public static int attr_7f040541 = 2130969921;

    public static int attr_7f040542 = 2130969922;

    public static int attr_7f040543 = 2130969923;

    public static int attr_7f040544 = 2130969924;

    public static int attr_7f040545 = 2130969925;

    public static int attr_7f040546 = 2130969926;

    public static int attr_7f040547 = 2130969927;

    public static int attr_7f040548 = 2130969928;

    public static int attr_7f040549 = 2130969929;

    public static int attr_7f04054a = 2130969930;

    public static int attr_7f04054b = 2130969931;

    public static int attr_7f04054c = 2130969932;

    public static int attr_7f04054d = 2130969933;

    public static int attr_7f04054e = 2130969934;

    public static int attr_7f04054f = 2130969935;

    public static int attr_7f040550 = 2130969936;

    public static int attr_7f040551 = 2130969937;

    public static int attr_7f040552 = 2130969938;

    public static int attr_7f040553 = 2130969939;

    public static int attr_7f040554 = 2130969940;

    public static int attr_7f040555 = 2130969941;

    public static int attr_7f040556 = 2130969942;

    public static int attr_7f040557 = 2130969943;

    public static int attr_7f040558 = 2130969944;

    public static int attr_7f040559 = 2130969945;

    public static int attr_7f04055a = 2130969946;

    public static int attr_7f04055b = 2130969947;

    public static int attr_7f04055c = 2130969948;

    public static int attr_7f04055d = 2130969949;

    public static int attr_7f04055e = 2130969950;

    public static int attr_7f04055f = 2130969951;

    public static int attr_7f040560 = 2130969952;

    public static int attr_7f040561 = 2130969953;

    public static int attr_7f040562 = 2130969954;

    public static int attr_7f040563 = 2130969955;

    public static int attr_7f040564 = 2130969956;

    public static int attr_7f040565 = 2130969957;

    public static int attr_7f040566 = 2130969958;

    public static int attr_7f040567 = 2130969959;

    public static int attr_7f040568 = 2130969960;

    public static int attr_7f040569 = 2130969961;

    public static int attr_7f04056a = 2130969962;

    public static int attr_7f04056b = 2130969963;

    public static int attr_7f04056c = 2130969964;

    public static int attr_7f04056d = 2130969965;

    public static int attr_7f04056e = 2130969966;

    public static int attr_7f04056f = 2130969967;

    public static int attr_7f040570 = 2130969968;

    public static int attr_7f040571 = 2130969969;

    public static int attr_7f040572 = 2130969970;

    public static int attr_7f040573 = 2130969971;

    public static int attr_7f040574 = 2130969972;

    public static int attr_7f040575 = 2130969973;

    public static int attr_7f040576 = 2130969974;

    public static int attr_7f040577 = 2130969975;

    public static int attr_7f040578 = 2130969976;

    public static int attr_7f040579 = 2130969977;

    public static int attr_7f04057a = 2130969978;

    public static int attr_7f04057b = 2130969979;

    public static int attr_7f04057c = 2130969980;

    public static int attr_7f04057d = 2130969981;

    public static int attr_7f04057e = 2130969982;

    public static int attr_7f04057f = 2130969983;

    public static int attr_7f040580 = 2130969984;

    public static int attr_7f040581 = 2130969985;

    public static int attr_7f040582 = 2130969986;

    public static int attr_7f040583 = 2130969987;

    public static int attr_7f040584 = 2130969988;

    public static int attr_7f040585 = 2130969989;

    public static int attr_7f040586 = 2130969990;

    public static int attr_7f040587 = 2130969991;

    public static int attr_7f040588 = 2130969992;

    public static int attr_7f040589 = 2130969993;

    public static int attr_7f04058a = 2130969994;

    public static int attr_7f04058b = 2130969995;

    public static int attr_7f04058c = 2130969996;

    public static int attr_7f04058d = 2130969997;

    public static int attr_7f04058e = 2130969998;

    public static int attr_7f04058f = 2130969999;

    public static int attr_7f040590 = 2130970000;

    public static int attr_7f040591 = 2130970001;

    public static int attr_7f040592 = 2130970002;

    public static int attr_7f040593 = 2130970003;

    public static int attr_7f040594 = 2130970004;

    public static int attr_7f040595 = 2130970005;

    public static int attr_7f040596 = 2130970006;

    /**
     * Slot 117, the last, of TabItemAttrs: 0x597 − 0x522 = 0x75 = 117.
     */
    public static int attr_7f040597 = 2130970007;

    /**
     * Slot 9, the last, of BackgroundAttrs: 2130968576 + 0x620 (1568) = 2130970144.
     */
    public static int attr_7f040620 = 2130970144;
  }

  /**
   * Index fields come first and arrays last; each array is public and mutable, so a write to one
   * of its slots is seen by every reader of that array. Every array is in ascending numeric order,
   * with its literal ints, all smaller than any 0x7f-based id, placed before its Attr entries.
   */
  public static final class Styleable {

    /**
     * No initializer, so it holds the default 0, the first slot of TabAttrsPair; each Name_0 field
     * below works the same way.
     */
    public static int TabAttrsPair_0;

    /**
     * TabAttrsPair has two slots, so 1 is its last index, attr_7f040458.
     */
    public static int TabAttrsPair_1 = 1;

    /**
     * Slot 0 of ViewAttrs, the literal 16843173.
     */
    public static int ViewAttrs_0;

    public static int ViewAttrs_1 = 1;

    /**
     * Slot 2, the last literal entry; ViewAttrs_3 is where Attr values begin.
     */
    public static int ViewAttrs_2 = 2;

    public static int ViewAttrs_3 = 3;

    /**
     * Last of ViewAttrs' five slots, attr_7f0402d8.
     */
    public static int ViewAttrs_4 = 4;

    public static int TabItemAttrs_0;

    /**
     * TabItemAttrs_N reads slot N, which holds 0x7f040522 + N; here 0x522 + 1 = 0x523.
     */
    public static int TabItemAttrs_1 = 1;

    public static int TabItemAttrs_2 = 2;

    public static int TabItemAttrs_3 = 3;

    public static int TabItemAttrs_4 = 4;

    public static int TabItemAttrs_5 = 5;

    public static int TabItemAttrs_6 = 6;

    public static int TabItemAttrs_7 = 7;

    public static int TabItemAttrs_8 = 8;

    public static int TabItemAttrs_9 = 9;

    public static int TabItemAttrs_10 = 10;

    public static int TabItemAttrs_11 = 11;

    public static int TabItemAttrs_12 = 12;

    public static int TabItemAttrs_13 = 13;

    /**
     * Slot 14 starts the second row of the array: 0x522 + 0xe = 0x530, attr_7f040530.
     */
    public static int TabItemAttrs_14 = 14;

    public static int TabItemAttrs_15 = 15;

    public static int TabItemAttrs_16 = 16;

    public static int TabItemAttrs_17 = 17;

    public static int TabItemAttrs_18 = 18;

    public static int TabItemAttrs_19 = 19;

    public static int TabItemAttrs_20 = 20;

    public static int TabItemAttrs_21 = 21;

    public static int TabItemAttrs_22 = 22;

    public static int TabItemAttrs_23 = 23;

    public static int TabItemAttrs_24 = 24;

    public static int TabItemAttrs_25 = 25;

    public static int TabItemAttrs_26 = 26;

    public static int TabItemAttrs_27 = 27;

    public static int TabItemAttrs_28 = 28;

    public static int TabItemAttrs_29 = 29;

    public static int TabItemAttrs_30 = 30;

    public static int TabItemAttrs_31 = 31;

    public static int TabItemAttrs_32 = 32;

    public static int TabItemAttrs_33 = 33;

    public static int TabItemAttrs_34 = 34;

    public static int TabItemAttrs_35 = 35;

    public static int TabItemAttrs_36 = 36;

    public static int TabItemAttrs_37 = 37;

    public static int TabItemAttrs_38 = 38;

    public static int TabItemAttrs_39 = 39;

    public static int TabItemAttrs_40 = 40;

    public static int TabItemAttrs_41 = 41;

    public static int TabItemAttrs_42 = 42;

    public static int TabItemAttrs_43 = 43;

    public static int TabItemAttrs_44 = 44;

    public static int TabItemAttrs_45 = 45;

    public static int TabItemAttrs_46 = 46;

    public static int TabItemAttrs_47 = 47;

    public static int TabItemAttrs_48 = 48;

    public static int TabItemAttrs_49 = 49;

    /**
     * Worked: 0x522 + 50 (0x32) = 0x554, so this index reads attr_7f040554.
     */
    public static int TabItemAttrs_50 = 50;

    public static int TabItemAttrs_51 = 51;

    public static int TabItemAttrs_52 = 52;

    public static int TabItemAttrs_53 = 53;

    public static int TabItemAttrs_54 = 54;

    public static int TabItemAttrs_55 = 55;

    public static int TabItemAttrs_56 = 56;

    public static int TabItemAttrs_57 = 57;

    public static int TabItemAttrs_58 = 58;

    public static int TabItemAttrs_59 = 59;

    public static int TabItemAttrs_60 = 60;

    public static int TabItemAttrs_61 = 61;

    public static int TabItemAttrs_62 = 62;

    public static int TabItemAttrs_63 = 63;

    public static int TabItemAttrs_64 = 64;

    public static int TabItemAttrs_65 = 65;

    public static int TabItemAttrs_66 = 66;

    public static int TabItemAttrs_67 = 67;

    public static int TabItemAttrs_68 = 68;

    public static int TabItemAttrs_69 = 69;

    public static int TabItemAttrs_70 = 70;

    public static int TabItemAttrs_71 = 71;

    public static int TabItemAttrs_72 = 72;

    public static int TabItemAttrs_73 = 73;

    public static int TabItemAttrs_74 = 74;

    public static int TabItemAttrs_75 = 75;

    public static int TabItemAttrs_76 = 76;

    public static int TabItemAttrs_77 = 77;

    public static int TabItemAttrs_78 = 78;

    public static int TabItemAttrs_79 = 79;

    public static int TabItemAttrs_80 = 80;

    public static int TabItemAttrs_81 = 81;

    public static int TabItemAttrs_82 = 82;

    public static int TabItemAttrs_83 = 83;

    public static int TabItemAttrs_84 = 84;

    public static int TabItemAttrs_85 = 85;

    public static int TabItemAttrs_86 = 86;

    public static int TabItemAttrs_87 = 87;

    public static int TabItemAttrs_88 = 88;

    public static int TabItemAttrs_89 = 89;

    public static int TabItemAttrs_90 = 90;

    public static int TabItemAttrs_91 = 91;

    public static int TabItemAttrs_92 = 92;

    public static int TabItemAttrs_93 = 93;

    public static int TabItemAttrs_94 = 94;

    public static int TabItemAttrs_95 = 95;

    public static int TabItemAttrs_96 = 96;

    public static int TabItemAttrs_97 = 97;

    public static int TabItemAttrs_98 = 98;

    public static int TabItemAttrs_99 = 99;

    public static int TabItemAttrs_100 = 100;

    public static int TabItemAttrs_101 = 101;

    public static int TabItemAttrs_102 = 102;

    public static int TabItemAttrs_103 = 103;

    public static int TabItemAttrs_104 = 104;

    public static int TabItemAttrs_105 = 105;

    public static int TabItemAttrs_106 = 106;

    public static int TabItemAttrs_107 = 107;

    public static int TabItemAttrs_108 = 108;

    public static int TabItemAttrs_109 = 109;

    public static int TabItemAttrs_110 = 110;

    public static int TabItemAttrs_111 = 111;

    public static int TabItemAttrs_112 = 112;

    public static int TabItemAttrs_113 = 113;

    public static int TabItemAttrs_114 = 114;

    public static int TabItemAttrs_115 = 115;

    public static int TabItemAttrs_116 = 116;

    /**
     * Last index; TabItemAttrs has 118 slots, attr_7f040522 through attr_7f040597.
     */
    public static int TabItemAttrs_117 = 117;

    /**
     * Slot 0 holds attr_7f04031b, which breaks the 0x323 + N pattern of slots 1 to 10.
     */
    public static int IndicatorAttrs_0;

    public static int IndicatorAttrs_1 = 1;

    public static int IndicatorAttrs_2 = 2;

    public static int IndicatorAttrs_3 = 3;

    public static int IndicatorAttrs_4 = 4;

    public static int IndicatorAttrs_5 = 5;

    public static int IndicatorAttrs_6 = 6;

    public static int IndicatorAttrs_7 = 7;

    public static int IndicatorAttrs_8 = 8;

    public static int IndicatorAttrs_9 = 9;

    /**
     * Last of eleven slots: 0x323 + 10 = 0x32d, attr_7f04032d.
     */
    public static int IndicatorAttrs_10 = 10;

    /**
     * Slot N of TextAttrs holds 0x7f040252 + N for N from 0 to 6.
     */
    public static int TextAttrs_0;

    public static int TextAttrs_1 = 1;

    public static int TextAttrs_2 = 2;

    public static int TextAttrs_3 = 3;

    public static int TextAttrs_4 = 4;

    public static int TextAttrs_5 = 5;

    /**
     * Last of seven slots, 0x252 + 6 = 0x258.
     */
    public static int TextAttrs_6 = 6;

    /**
     * Slots 0 to 4 of BackgroundAttrs are literal ints; slots 5 to 9 come from Attr.
     */
    public static int BackgroundAttrs_0;

    public static int BackgroundAttrs_1 = 1;

    public static int BackgroundAttrs_2 = 2;

    public static int BackgroundAttrs_3 = 3;

    public static int BackgroundAttrs_4 = 4;

    /**
     * Slot 5, attr_7f040250; slot 6 jumps to attr_7f040259, so no single offset rule covers this
     * array.
     */
    public static int BackgroundAttrs_5 = 5;

    public static int BackgroundAttrs_6 = 6;

    public static int BackgroundAttrs_7 = 7;

    public static int BackgroundAttrs_8 = 8;

    /**
     * Last of ten slots, attr_7f040620.
     */
    public static int BackgroundAttrs_9 = 9;

    /**
     * PaddingAttrs holds only literal ints; slot 0 is 16843165.
     */
    public static int PaddingAttrs_0;

    public static int PaddingAttrs_1 = 1;

    public static int PaddingAttrs_2 = 2;

    public static int PaddingAttrs_3 = 3;

    public static int PaddingAttrs_4 = 4;

    public static int PaddingAttrs_5 = 5;

    public static int PaddingAttrs_6 = 6;

    public static int PaddingAttrs_7 = 7;

    public static int PaddingAttrs_8 = 8;

    public static int PaddingAttrs_9 = 9;

    public static int PaddingAttrs_10 = 10;

    /**
     * Last of twelve slots, 16844051.
     */
    public static int PaddingAttrs_11 = 11;

    /**
     * Slot 0 holds 16843173, the same value as ViewAttrs slot 0.
     */
    public static int MarginAttrs_0;

    /**
     * Last of two slots, 16844052.
     */
    public static int MarginAttrs_1 = 1;

    /**
     * Two Attr entries in ascending order, copied when Styleable initializes.
     */
    public static int[] TabAttrsPair = {
      ResourceIds.Attr.attr_7f040416, ResourceIds.Attr.attr_7f040458
    };

    /**
     * Three literal ints then two Attr ids, five slots read through ViewAttrs_0 to ViewAttrs_4.
     */
    public static int[] ViewAttrs = {
      16843173, 16843551, 16844359, ResourceIds.Attr.attr_7f040031, ResourceIds.Attr.attr_7f0402d8
    };

    /**
     * 118 consecutive Attr ids, 0x7f040522 to 0x7f040597; inserting one mid-array shifts every
     * later slot, leaving each later TabItemAttrs_N one slot off.
     */
    public static int[] TabItemAttrs = {
      ResourceIds.Attr.attr_7f040522, ResourceIds.Attr.attr_7f040523, ResourceIds.Attr.attr_7f040524, ResourceIds.Attr.attr_7f040525, ResourceIds.Attr.attr_7f040526, ResourceIds.Attr.attr_7f040527, ResourceIds.Attr.attr_7f040528, ResourceIds.Attr.attr_7f040529, ResourceIds.Attr.attr_7f04052a, ResourceIds.Attr.attr_7f04052b, ResourceIds.Attr.attr_7f04052c, ResourceIds.Attr.attr_7f04052d, ResourceIds.Attr.attr_7f04052e, ResourceIds.Attr.attr_7f04052f,
      ResourceIds.Attr.attr_7f040530, ResourceIds.Attr.attr_7f040531, ResourceIds.Attr.attr_7f040532, ResourceIds.Attr.attr_7f040533, ResourceIds.Attr.attr_7f040534, ResourceIds.Attr.attr_7f040535, ResourceIds.Attr.attr_7f040536, ResourceIds.Attr.attr_7f040537, ResourceIds.Attr.attr_7f040538, ResourceIds.Attr.attr_7f040539, ResourceIds.Attr.attr_7f04053a, ResourceIds.Attr.attr_7f04053b, ResourceIds.Attr.attr_7f04053c, ResourceIds.Attr.attr_7f04053d, ResourceIds.Attr.attr_7f04053e, ResourceIds.Attr.attr_7f04053f,
      ResourceIds.Attr.attr_7f040540, ResourceIds.Attr.attr_7f040541, ResourceIds.Attr.attr_7f040542, ResourceIds.Attr.attr_7f040543, ResourceIds.Attr.attr_7f040544, ResourceIds.Attr.attr_7f040545, ResourceIds.Attr.attr_7f040546, ResourceIds.Attr.attr_7f040547, ResourceIds.Attr.attr_7f040548, ResourceIds.Attr.attr_7f040549, ResourceIds.Attr.attr_7f04054a, ResourceIds.Attr.attr_7f04054b, ResourceIds.Attr.attr_7f04054c, ResourceIds.Attr.attr_7f04054d, ResourceIds.Attr.attr_7f04054e, ResourceIds.Attr.attr_7f04054f,
      ResourceIds.Attr.attr_7f040550, ResourceIds.Attr.attr_7f040551, ResourceIds.Attr.attr_7f040552, ResourceIds.Attr.attr_7f040553, ResourceIds.Attr.attr_7f040554, ResourceIds.Attr.attr_7f040555, ResourceIds.Attr.attr_7f040556, ResourceIds.Attr.attr_7f040557, ResourceIds.Attr.attr_7f040558, ResourceIds.Attr.attr_7f040559, ResourceIds.Attr.attr_7f04055a, ResourceIds.Attr.attr_7f04055b, ResourceIds.Attr.attr_7f04055c, ResourceIds.Attr.attr_7f04055d, ResourceIds.Attr.attr_7f04055e, ResourceIds.Attr.attr_7f04055f,
      ResourceIds.Attr.attr_7f040560, ResourceIds.Attr.attr_7f040561, ResourceIds.Attr.attr_7f040562, ResourceIds.Attr.attr_7f040563, ResourceIds.Attr.attr_7f040564, ResourceIds.Attr.attr_7f040565, ResourceIds.Attr.attr_7f040566, ResourceIds.Attr.attr_7f040567, ResourceIds.Attr.attr_7f040568, ResourceIds.Attr.attr_7f040569, ResourceIds.Attr.attr_7f04056a, ResourceIds.Attr.attr_7f04056b, ResourceIds.Attr.attr_7f04056c, ResourceIds.Attr.attr_7f04056d, ResourceIds.Attr.attr_7f04056e, ResourceIds.Attr.attr_7f04056f,
      ResourceIds.Attr.attr_7f040570, ResourceIds.Attr.attr_7f040571, ResourceIds.Attr.attr_7f040572, ResourceIds.Attr.attr_7f040573, ResourceIds.Attr.attr_7f040574, ResourceIds.Attr.attr_7f040575, ResourceIds.Attr.attr_7f040576, ResourceIds.Attr.attr_7f040577, ResourceIds.Attr.attr_7f040578, ResourceIds.Attr.attr_7f040579, ResourceIds.Attr.attr_7f04057a, ResourceIds.Attr.attr_7f04057b, ResourceIds.Attr.attr_7f04057c, ResourceIds.Attr.attr_7f04057d, ResourceIds.Attr.attr_7f04057e, ResourceIds.Attr.attr_7f04057f,
      ResourceIds.Attr.attr_7f040580, ResourceIds.Attr.attr_7f040581, ResourceIds.Attr.attr_7f040582, ResourceIds.Attr.attr_7f040583, ResourceIds.Attr.attr_7f040584, ResourceIds.Attr.attr_7f040585, ResourceIds.Attr.attr_7f040586, ResourceIds.Attr.attr_7f040587, ResourceIds.Attr.attr_7f040588, ResourceIds.Attr.attr_7f040589, ResourceIds.Attr.attr_7f04058a, ResourceIds.Attr.attr_7f04058b, ResourceIds.Attr.attr_7f04058c, ResourceIds.Attr.attr_7f04058d, ResourceIds.Attr.attr_7f04058e, ResourceIds.Attr.attr_7f04058f,
      ResourceIds.Attr.attr_7f040590, ResourceIds.Attr.attr_7f040591, ResourceIds.Attr.attr_7f040592, ResourceIds.Attr.attr_7f040593, ResourceIds.Attr.attr_7f040594, ResourceIds.Attr.attr_7f040595, ResourceIds.Attr.attr_7f040596, ResourceIds.Attr.attr_7f040597
    };

    /**
     * Eleven Attr ids; the first is attr_7f04031b, the rest run 0x324 to 0x32d.
     */
    public static int[] IndicatorAttrs = {
      ResourceIds.Attr.attr_7f04031b,
      ResourceIds.Attr.attr_7f040324,
      ResourceIds.Attr.attr_7f040325,
      ResourceIds.Attr.attr_7f040326,
      ResourceIds.Attr.attr_7f040327,
      ResourceIds.Attr.attr_7f040328,
      ResourceIds.Attr.attr_7f040329,
      ResourceIds.Attr.attr_7f04032a,
      ResourceIds.Attr.attr_7f04032b,
      ResourceIds.Attr.attr_7f04032c,
      ResourceIds.Attr.attr_7f04032d
    };

    /**
     * Seven consecutive Attr ids, 0x252 to 0x258.
     */
    public static int[] TextAttrs = {
      ResourceIds.Attr.attr_7f040252,
      ResourceIds.Attr.attr_7f040253,
      ResourceIds.Attr.attr_7f040254,
      ResourceIds.Attr.attr_7f040255,
      ResourceIds.Attr.attr_7f040256,
      ResourceIds.Attr.attr_7f040257,
      ResourceIds.Attr.attr_7f040258
    };

    /**
     * Five literal ints before five Attr ids; this order keeps the whole array ascending.
     */
    public static int[] BackgroundAttrs = {
      16844082,
      16844083,
      16844095,
      16844143,
      16844144,
      ResourceIds.Attr.attr_7f040250,
      ResourceIds.Attr.attr_7f040259,
      ResourceIds.Attr.attr_7f04025a,
      ResourceIds.Attr.attr_7f04025b,
      ResourceIds.Attr.attr_7f040620
    };

    /**
     * Twelve literal ints and no Attr entries.
     */
    public static int[] PaddingAttrs = {
      16843165,
      16843166,
      16843169,
      16843170,
      16843171,
      16843172,
      16843265,
      16843275,
      16844048,
      16844049,
      16844050,
      16844051
    };

    /**
     * Two literal ints; 16843173 also opens ViewAttrs.
     */
    public static int[] MarginAttrs = {16843173, 16844052};
  }
}
