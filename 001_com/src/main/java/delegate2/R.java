package delegate2;

/**
 * Resource ids. Each field is named after its resource type and its entry
 * index within that type.
 */
public final class R {
	public static final class attr {
		public static int attr_0031 = 0x7f040031;
		public static int attr_0228 = 0x7f040228;
		public static int attr_0229 = 0x7f040229;
		public static int attr_022a = 0x7f04022a;
		public static int attr_022b = 0x7f04022b;
		public static int attr_022c = 0x7f04022c;
		public static int attr_0250 = 0x7f040250;
		public static int attr_0252 = 0x7f040252;
		public static int attr_0253 = 0x7f040253;
		public static int attr_0254 = 0x7f040254;
		public static int attr_0255 = 0x7f040255;
		public static int attr_0256 = 0x7f040256;
		public static int attr_0257 = 0x7f040257;
		public static int attr_0258 = 0x7f040258;
		public static int attr_0259 = 0x7f040259;
		public static int attr_025a = 0x7f04025a;
		public static int attr_025b = 0x7f04025b;
		public static int attr_02d8 = 0x7f0402d8;
		public static int attr_02e2 = 0x7f0402e2;
		public static int attr_031b = 0x7f04031b;
		public static int attr_0324 = 0x7f040324;
		public static int attr_0325 = 0x7f040325;
		public static int attr_0326 = 0x7f040326;
		public static int attr_0327 = 0x7f040327;
		public static int attr_0328 = 0x7f040328;
		public static int attr_0329 = 0x7f040329;
		public static int attr_032a = 0x7f04032a;
		public static int attr_032b = 0x7f04032b;
		public static int attr_032c = 0x7f04032c;
		public static int attr_032d = 0x7f04032d;
		public static int attr_03d5 = 0x7f0403d5;
		public static int attr_0416 = 0x7f040416;
		public static int attr_041d = 0x7f04041d;
		public static int attr_0425 = 0x7f040425;
		public static int attr_0458 = 0x7f040458;
		public static int attr_047b = 0x7f04047b;
		public static int attr_04bc = 0x7f0404bc;
		public static int attr_0522 = 0x7f040522;
		public static int attr_0523 = 0x7f040523;
		public static int attr_0524 = 0x7f040524;
		public static int attr_0525 = 0x7f040525;
		public static int attr_0526 = 0x7f040526;
		public static int attr_0527 = 0x7f040527;
		public static int attr_0528 = 0x7f040528;
		public static int attr_0529 = 0x7f040529;
		public static int attr_052a = 0x7f04052a;
		public static int attr_052b = 0x7f04052b;
		public static int attr_052c = 0x7f04052c;
		public static int attr_052d = 0x7f04052d;
		public static int attr_052e = 0x7f04052e;
		public static int attr_052f = 0x7f04052f;
		public static int attr_0530 = 0x7f040530;
		public static int attr_0531 = 0x7f040531;
		public static int attr_0532 = 0x7f040532;
		public static int attr_0533 = 0x7f040533;
		public static int attr_0534 = 0x7f040534;
		public static int attr_0535 = 0x7f040535;
		public static int attr_0536 = 0x7f040536;
		public static int attr_0537 = 0x7f040537;
		public static int attr_0538 = 0x7f040538;
		public static int attr_0539 = 0x7f040539;
		public static int attr_053a = 0x7f04053a;
		public static int attr_053b = 0x7f04053b;
		public static int attr_053c = 0x7f04053c;
		public static int attr_053d = 0x7f04053d;
		public static int attr_053e = 0x7f04053e;
		public static int attr_053f = 0x7f04053f;
		public static int attr_0540 = 0x7f040540;
		public static int attr_0541 = 0x7f040541;
		public static int attr_0542 = 0x7f040542;
		public static int attr_0543 = 0x7f040543;
		public static int attr_0544 = 0x7f040544;
		public static int attr_0545 = 0x7f040545;
		public static int attr_0546 = 0x7f040546;
		public static int attr_0547 = 0x7f040547;
		public static int attr_0548 = 0x7f040548;
		public static int attr_0549 = 0x7f040549;
		public static int attr_054a = 0x7f04054a;
		public static int attr_054b = 0x7f04054b;
		public static int attr_054c = 0x7f04054c;
		public static int attr_054d = 0x7f04054d;
		public static int attr_054e = 0x7f04054e;
		public static int attr_054f = 0x7f04054f;
		public static int attr_0550 = 0x7f040550;
		public static int attr_0551 = 0x7f040551;
		public static int attr_0552 = 0x7f040552;
		public static int attr_0553 = 0x7f040553;
		public static int attr_0554 = 0x7f040554;
		public static int attr_0555 = 0x7f040555;
		public static int attr_0556 = 0x7f040556;
		public static int attr_0557 = 0x7f040557;
		public static int attr_0558 = 0x7f040558;
		public static int attr_0559 = 0x7f040559;
		public static int attr_055a = 0x7f04055a;
		public static int attr_055b = 0x7f04055b;
		public static int attr_055c = 0x7f04055c;
		public static int attr_055d = 0x7f04055d;
		public static int attr_055e = 0x7f04055e;
		public static int attr_055f = 0x7f04055f;
		public static int attr_0560 = 0x7f040560;
		public static int attr_0561 = 0x7f040561;
		public static int attr_0562 = 0x7f040562;
		public static int attr_0563 = 0x7f040563;
		public static int attr_0564 = 0x7f040564;
		public static int attr_0565 = 0x7f040565;
		public static int attr_0566 = 0x7f040566;
		public static int attr_0567 = 0x7f040567;
		public static int attr_0568 = 0x7f040568;
		public static int attr_0569 = 0x7f040569;
		public static int attr_056a = 0x7f04056a;
		public static int attr_056b = 0x7f04056b;
		public static int attr_056c = 0x7f04056c;
		public static int attr_056d = 0x7f04056d;
		public static int attr_056e = 0x7f04056e;
		public static int attr_056f = 0x7f04056f;
		public static int attr_0570 = 0x7f040570;
		public static int attr_0571 = 0x7f040571;
		public static int attr_0572 = 0x7f040572;
		public static int attr_0573 = 0x7f040573;
		public static int attr_0574 = 0x7f040574;
		public static int attr_0575 = 0x7f040575;
		public static int attr_0576 = 0x7f040576;
		public static int attr_0577 = 0x7f040577;
		public static int attr_0578 = 0x7f040578;
		public static int attr_0579 = 0x7f040579;
		public static int attr_057a = 0x7f04057a;
		public static int attr_057b = 0x7f04057b;
		public static int attr_057c = 0x7f04057c;
		public static int attr_057d = 0x7f04057d;
		public static int attr_057e = 0x7f04057e;
		public static int attr_057f = 0x7f04057f;
		public static int attr_0580 = 0x7f040580;
		public static int attr_0581 = 0x7f040581;
		public static int attr_0582 = 0x7f040582;
		public static int attr_0583 = 0x7f040583;
		public static int attr_0584 = 0x7f040584;
		public static int attr_0585 = 0x7f040585;
		public static int attr_0586 = 0x7f040586;
		public static int attr_0587 = 0x7f040587;
		public static int attr_0588 = 0x7f040588;
		public static int attr_0589 = 0x7f040589;
		public static int attr_058a = 0x7f04058a;
		public static int attr_058b = 0x7f04058b;
		public static int attr_058c = 0x7f04058c;
		public static int attr_058d = 0x7f04058d;
		public static int attr_058e = 0x7f04058e;
		public static int attr_058f = 0x7f04058f;
		public static int attr_0590 = 0x7f040590;
		public static int attr_0591 = 0x7f040591;
		public static int attr_0592 = 0x7f040592;
		public static int attr_0593 = 0x7f040593;
		public static int attr_0594 = 0x7f040594;
		public static int attr_0595 = 0x7f040595;
		public static int attr_0596 = 0x7f040596;
		public static int attr_0597 = 0x7f040597;
		public static int attr_0620 = 0x7f040620;
	}
	public static final class color {
		public static int color_0023 = 0x7f060023;
		public static int color_0024 = 0x7f060024;
		public static int color_0056 = 0x7f060056;
		public static int color_0057 = 0x7f060057;
		public static int color_035c = 0x7f06035c;
		public static int color_035d = 0x7f06035d;
		public static int color_036c = 0x7f06036c;
		public static int color_036f = 0x7f06036f;
	}
	public static final class dimen {
		public static int dimen_005a = 0x7f07005a;
		public static int dimen_005b = 0x7f07005b;
		public static int dimen_005c = 0x7f07005c;
		public static int dimen_005d = 0x7f07005d;
		public static int dimen_005e = 0x7f07005e;
		public static int dimen_005f = 0x7f07005f;
		public static int dimen_0060 = 0x7f070060;
		public static int dimen_023d = 0x7f07023d;
		public static int dimen_023e = 0x7f07023e;
		public static int dimen_023f = 0x7f07023f;
		public static int dimen_0247 = 0x7f070247;
		public static int dimen_0248 = 0x7f070248;
		public static int dimen_0249 = 0x7f070249;
		public static int dimen_04b1 = 0x7f0704b1;
		public static int dimen_04b2 = 0x7f0704b2;
		public static int dimen_04b3 = 0x7f0704b3;
		public static int dimen_04b4 = 0x7f0704b4;
		public static int dimen_04b5 = 0x7f0704b5;
		public static int dimen_04b6 = 0x7f0704b6;
		public static int dimen_04b7 = 0x7f0704b7;
		public static int dimen_04b8 = 0x7f0704b8;
		public static int dimen_04b9 = 0x7f0704b9;
		public static int dimen_04ba = 0x7f0704ba;
		public static int dimen_04bb = 0x7f0704bb;
		public static int dimen_04bc = 0x7f0704bc;
		public static int dimen_04bd = 0x7f0704bd;
		public static int dimen_04be = 0x7f0704be;
		public static int dimen_04bf = 0x7f0704bf;
	}
	public static final class drawable {
		public static int drawable_0116 = 0x7f080116;
		public static int drawable_0117 = 0x7f080117;
		public static int drawable_0118 = 0x7f080118;
		public static int drawable_0119 = 0x7f080119;
		public static int drawable_011a = 0x7f08011a;
		public static int drawable_011b = 0x7f08011b;
		public static int drawable_01d2 = 0x7f0801d2;
		public static int drawable_01d3 = 0x7f0801d3;
		public static int drawable_01d4 = 0x7f0801d4;
		public static int drawable_01d5 = 0x7f0801d5;
		public static int drawable_01d6 = 0x7f0801d6;
		public static int drawable_01d7 = 0x7f0801d7;
		public static int drawable_01d8 = 0x7f0801d8;
		public static int drawable_01d9 = 0x7f0801d9;
		public static int drawable_01da = 0x7f0801da;
		public static int drawable_01db = 0x7f0801db;
		public static int drawable_01dc = 0x7f0801dc;
		public static int drawable_01dd = 0x7f0801dd;
		public static int drawable_01de = 0x7f0801de;
	}
	public static final class id {
		public static int id_000b = 0x7f0a000b;
		public static int id_000c = 0x7f0a000c;
		public static int id_000d = 0x7f0a000d;
		public static int id_000e = 0x7f0a000e;
		public static int id_000f = 0x7f0a000f;
		public static int id_0015 = 0x7f0a0015;
		public static int id_0016 = 0x7f0a0016;
		public static int id_0017 = 0x7f0a0017;
		public static int id_0029 = 0x7f0a0029;
		public static int id_002e = 0x7f0a002e;
		public static int id_002f = 0x7f0a002f;
		public static int id_0030 = 0x7f0a0030;
		public static int id_0031 = 0x7f0a0031;
		public static int id_0032 = 0x7f0a0032;
		public static int id_0033 = 0x7f0a0033;
		public static int id_0034 = 0x7f0a0034;
		public static int id_0035 = 0x7f0a0035;
		public static int id_0036 = 0x7f0a0036;
		public static int id_0037 = 0x7f0a0037;
		public static int id_0038 = 0x7f0a0038;
		public static int id_0039 = 0x7f0a0039;
		public static int id_003a = 0x7f0a003a;
		public static int id_003b = 0x7f0a003b;
		public static int id_003c = 0x7f0a003c;
		public static int id_003d = 0x7f0a003d;
		public static int id_003e = 0x7f0a003e;
		public static int id_003f = 0x7f0a003f;
		public static int id_0040 = 0x7f0a0040;
		public static int id_0041 = 0x7f0a0041;
		public static int id_0042 = 0x7f0a0042;
		public static int id_0043 = 0x7f0a0043;
		public static int id_0044 = 0x7f0a0044;
		public static int id_0045 = 0x7f0a0045;
		public static int id_0046 = 0x7f0a0046;
		public static int id_0047 = 0x7f0a0047;
		public static int id_0048 = 0x7f0a0048;
		public static int id_0049 = 0x7f0a0049;
		public static int id_004a = 0x7f0a004a;
		public static int id_004b = 0x7f0a004b;
		public static int id_004c = 0x7f0a004c;
		public static int id_004d = 0x7f0a004d;
		public static int id_004e = 0x7f0a004e;
		public static int id_0057 = 0x7f0a0057;
		public static int id_0059 = 0x7f0a0059;
		public static int id_005a = 0x7f0a005a;
		public static int id_0060 = 0x7f0a0060;
		public static int id_0061 = 0x7f0a0061;
		public static int id_0074 = 0x7f0a0074;
		public static int id_008a = 0x7f0a008a;
		public static int id_00a8 = 0x7f0a00a8;
		public static int id_00d0 = 0x7f0a00d0;
		public static int id_00e7 = 0x7f0a00e7;
		public static int id_0135 = 0x7f0a0135;
		public static int id_014a = 0x7f0a014a;
		public static int id_0151 = 0x7f0a0151;
		public static int id_0152 = 0x7f0a0152;
		public static int id_015c = 0x7f0a015c;
		public static int id_0162 = 0x7f0a0162;
		public static int id_0164 = 0x7f0a0164;
		public static int id_01cc = 0x7f0a01cc;
		public static int id_01cd = 0x7f0a01cd;
		public static int id_0235 = 0x7f0a0235;
		public static int id_0236 = 0x7f0a0236;
		public static int id_0237 = 0x7f0a0237;
		public static int id_0238 = 0x7f0a0238;
		public static int id_028a = 0x7f0a028a;
		public static int id_028b = 0x7f0a028b;
		public static int id_02da = 0x7f0a02da;
		public static int id_02db = 0x7f0a02db;
		public static int id_02dc = 0x7f0a02dc;
		public static int id_02dd = 0x7f0a02dd;
		public static int id_02de = 0x7f0a02de;
		public static int id_02df = 0x7f0a02df;
		public static int id_02e0 = 0x7f0a02e0;
		public static int id_02e1 = 0x7f0a02e1;
		public static int id_02e2 = 0x7f0a02e2;
		public static int id_02e3 = 0x7f0a02e3;
		public static int id_02e4 = 0x7f0a02e4;
		public static int id_02e5 = 0x7f0a02e5;
		public static int id_02e6 = 0x7f0a02e6;
		public static int id_02e7 = 0x7f0a02e7;
		public static int id_02e8 = 0x7f0a02e8;
		public static int id_0303 = 0x7f0a0303;
		public static int id_0304 = 0x7f0a0304;
		public static int id_0371 = 0x7f0a0371;
		public static int id_0374 = 0x7f0a0374;
	}
	public static final class integer {
		public static int integer_0046 = 0x7f0b0046;
	}
	public static final class layout {
		public static int layout_0040 = 0x7f0d0040;
		public static int layout_007d = 0x7f0d007d;
		public static int layout_007e = 0x7f0d007e;
		public static int layout_00ed = 0x7f0d00ed;
		public static int layout_00ee = 0x7f0d00ee;
		public static int layout_00f6 = 0x7f0d00f6;
		public static int layout_00f7 = 0x7f0d00f7;
		public static int layout_00fb = 0x7f0d00fb;
		public static int layout_00fc = 0x7f0d00fc;
	}
	public static final class string {
		public static int string_0030 = 0x7f110030;
		public static int string_0031 = 0x7f110031;
		public static int string_0032 = 0x7f110032;
		public static int string_0033 = 0x7f110033;
		public static int string_0034 = 0x7f110034;
		public static int string_0035 = 0x7f110035;
		public static int string_0036 = 0x7f110036;
		public static int string_01a4 = 0x7f1101a4;
	}
	public static final class style {
		public static int style_01ea = 0x7f1201ea;
		public static int style_01eb = 0x7f1201eb;
		public static int style_01ed = 0x7f1201ed;
		public static int style_01f0 = 0x7f1201f0;
		public static int style_01f2 = 0x7f1201f2;
		public static int style_035c = 0x7f12035c;
		public static int style_035d = 0x7f12035d;
	}
	/**
	 * Attribute arrays, each followed by the index of every attribute within it.
	 * Arrays are named after the entries of their first and last attribute.
	 */
	public static final class styleable {
		public static int[] Styleable_0416_0458 = {0x7f040416, 0x7f040458};
		public static int Styleable_0416_0458_attr_0416 = 0;
		public static int Styleable_0416_0458_attr_0458 = 1;

		public static int[] Styleable_01a5_02d8 = {0x010101a5, 0x0101031f, 0x01010647, 0x7f040031, 0x7f0402d8};
		public static int Styleable_01a5_02d8_android_01a5 = 0;
		public static int Styleable_01a5_02d8_android_031f = 1;
		public static int Styleable_01a5_02d8_android_0647 = 2;
		public static int Styleable_01a5_02d8_attr_0031 = 3;
		public static int Styleable_01a5_02d8_attr_02d8 = 4;

		public static int[] Styleable_0522_0597 = {0x7f040522, 0x7f040523, 0x7f040524, 0x7f040525, 0x7f040526,
				0x7f040527, 0x7f040528, 0x7f040529, 0x7f04052a, 0x7f04052b, 0x7f04052c, 0x7f04052d, 0x7f04052e,
				0x7f04052f, 0x7f040530, 0x7f040531, 0x7f040532, 0x7f040533, 0x7f040534, 0x7f040535, 0x7f040536,
				0x7f040537, 0x7f040538, 0x7f040539, 0x7f04053a, 0x7f04053b, 0x7f04053c, 0x7f04053d, 0x7f04053e,
				0x7f04053f, 0x7f040540, 0x7f040541, 0x7f040542, 0x7f040543, 0x7f040544, 0x7f040545, 0x7f040546,
				0x7f040547, 0x7f040548, 0x7f040549, 0x7f04054a, 0x7f04054b, 0x7f04054c, 0x7f04054d, 0x7f04054e,
				0x7f04054f, 0x7f040550, 0x7f040551, 0x7f040552, 0x7f040553, 0x7f040554, 0x7f040555, 0x7f040556,
				0x7f040557, 0x7f040558, 0x7f040559, 0x7f04055a, 0x7f04055b, 0x7f04055c, 0x7f04055d, 0x7f04055e,
				0x7f04055f, 0x7f040560, 0x7f040561, 0x7f040562, 0x7f040563, 0x7f040564, 0x7f040565, 0x7f040566,
				0x7f040567, 0x7f040568, 0x7f040569, 0x7f04056a, 0x7f04056b, 0x7f04056c, 0x7f04056d, 0x7f04056e,
				0x7f04056f, 0x7f040570, 0x7f040571, 0x7f040572, 0x7f040573, 0x7f040574, 0x7f040575, 0x7f040576,
				0x7f040577, 0x7f040578, 0x7f040579, 0x7f04057a, 0x7f04057b, 0x7f04057c, 0x7f04057d, 0x7f04057e,
				0x7f04057f, 0x7f040580, 0x7f040581, 0x7f040582, 0x7f040583, 0x7f040584, 0x7f040585, 0x7f040586,
				0x7f040587, 0x7f040588, 0x7f040589, 0x7f04058a, 0x7f04058b, 0x7f04058c, 0x7f04058d, 0x7f04058e,
				0x7f04058f, 0x7f040590, 0x7f040591, 0x7f040592, 0x7f040593, 0x7f040594, 0x7f040595, 0x7f040596,
				0x7f040597};
		public static int Styleable_0522_0597_attr_0522 = 0;
		public static int Styleable_0522_0597_attr_0523 = 1;
		public static int Styleable_0522_0597_attr_0524 = 2;
		public static int Styleable_0522_0597_attr_0525 = 3;
		public static int Styleable_0522_0597_attr_0526 = 4;
		public static int Styleable_0522_0597_attr_0527 = 5;
		public static int Styleable_0522_0597_attr_0528 = 6;
		public static int Styleable_0522_0597_attr_0529 = 7;
		public static int Styleable_0522_0597_attr_052a = 8;
		public static int Styleable_0522_0597_attr_052b = 9;
		public static int Styleable_0522_0597_attr_052c = 10;
		public static int Styleable_0522_0597_attr_052d = 11;
		public static int Styleable_0522_0597_attr_052e = 12;
		public static int Styleable_0522_0597_attr_052f = 13;
		public static int Styleable_0522_0597_attr_0530 = 14;
		public static int Styleable_0522_0597_attr_0531 = 15;
		public static int Styleable_0522_0597_attr_0532 = 16;
		public static int Styleable_0522_0597_attr_0533 = 17;
		public static int Styleable_0522_0597_attr_0534 = 18;
		public static int Styleable_0522_0597_attr_0535 = 19;
		public static int Styleable_0522_0597_attr_0536 = 20;
		public static int Styleable_0522_0597_attr_0537 = 21;
		public static int Styleable_0522_0597_attr_0538 = 22;
		public static int Styleable_0522_0597_attr_0539 = 23;
		public static int Styleable_0522_0597_attr_053a = 24;
		public static int Styleable_0522_0597_attr_053b = 25;
		public static int Styleable_0522_0597_attr_053c = 26;
		public static int Styleable_0522_0597_attr_053d = 27;
		public static int Styleable_0522_0597_attr_053e = 28;
		public static int Styleable_0522_0597_attr_053f = 29;
		public static int Styleable_0522_0597_attr_0540 = 30;
		public static int Styleable_0522_0597_attr_0541 = 31;
		public static int Styleable_0522_0597_attr_0542 = 32;
		public static int Styleable_0522_0597_attr_0543 = 33;
		public static int Styleable_0522_0597_attr_0544 = 34;
		public static int Styleable_0522_0597_attr_0545 = 35;
		public static int Styleable_0522_0597_attr_0546 = 36;
		public static int Styleable_0522_0597_attr_0547 = 37;
		public static int Styleable_0522_0597_attr_0548 = 38;
		public static int Styleable_0522_0597_attr_0549 = 39;
		public static int Styleable_0522_0597_attr_054a = 40;
		public static int Styleable_0522_0597_attr_054b = 41;
		public static int Styleable_0522_0597_attr_054c = 42;
		public static int Styleable_0522_0597_attr_054d = 43;
		public static int Styleable_0522_0597_attr_054e = 44;
		public static int Styleable_0522_0597_attr_054f = 45;
		public static int Styleable_0522_0597_attr_0550 = 46;
		public static int Styleable_0522_0597_attr_0551 = 47;
		public static int Styleable_0522_0597_attr_0552 = 48;
		public static int Styleable_0522_0597_attr_0553 = 49;
		public static int Styleable_0522_0597_attr_0554 = 50;
		public static int Styleable_0522_0597_attr_0555 = 51;
		public static int Styleable_0522_0597_attr_0556 = 52;
		public static int Styleable_0522_0597_attr_0557 = 53;
		public static int Styleable_0522_0597_attr_0558 = 54;
		public static int Styleable_0522_0597_attr_0559 = 55;
		public static int Styleable_0522_0597_attr_055a = 56;
		public static int Styleable_0522_0597_attr_055b = 57;
		public static int Styleable_0522_0597_attr_055c = 58;
		public static int Styleable_0522_0597_attr_055d = 59;
		public static int Styleable_0522_0597_attr_055e = 60;
		public static int Styleable_0522_0597_attr_055f = 61;
		public static int Styleable_0522_0597_attr_0560 = 62;
		public static int Styleable_0522_0597_attr_0561 = 63;
		public static int Styleable_0522_0597_attr_0562 = 64;
		public static int Styleable_0522_0597_attr_0563 = 65;
		public static int Styleable_0522_0597_attr_0564 = 66;
		public static int Styleable_0522_0597_attr_0565 = 67;
		public static int Styleable_0522_0597_attr_0566 = 68;
		public static int Styleable_0522_0597_attr_0567 = 69;
		public static int Styleable_0522_0597_attr_0568 = 70;
		public static int Styleable_0522_0597_attr_0569 = 71;
		public static int Styleable_0522_0597_attr_056a = 72;
		public static int Styleable_0522_0597_attr_056b = 73;
		public static int Styleable_0522_0597_attr_056c = 74;
		public static int Styleable_0522_0597_attr_056d = 75;
		public static int Styleable_0522_0597_attr_056e = 76;
		public static int Styleable_0522_0597_attr_056f = 77;
		public static int Styleable_0522_0597_attr_0570 = 78;
		public static int Styleable_0522_0597_attr_0571 = 79;
		public static int Styleable_0522_0597_attr_0572 = 80;
		public static int Styleable_0522_0597_attr_0573 = 81;
		public static int Styleable_0522_0597_attr_0574 = 82;
		public static int Styleable_0522_0597_attr_0575 = 83;
		public static int Styleable_0522_0597_attr_0576 = 84;
		public static int Styleable_0522_0597_attr_0577 = 85;
		public static int Styleable_0522_0597_attr_0578 = 86;
		public static int Styleable_0522_0597_attr_0579 = 87;
		public static int Styleable_0522_0597_attr_057a = 88;
		public static int Styleable_0522_0597_attr_057b = 89;
		public static int Styleable_0522_0597_attr_057c = 90;
		public static int Styleable_0522_0597_attr_057d = 91;
		public static int Styleable_0522_0597_attr_057e = 92;
		public static int Styleable_0522_0597_attr_057f = 93;
		public static int Styleable_0522_0597_attr_0580 = 94;
		public static int Styleable_0522_0597_attr_0581 = 95;
		public static int Styleable_0522_0597_attr_0582 = 96;
		public static int Styleable_0522_0597_attr_0583 = 97;
		public static int Styleable_0522_0597_attr_0584 = 98;
		public static int Styleable_0522_0597_attr_0585 = 99;
		public static int Styleable_0522_0597_attr_0586 = 100;
		public static int Styleable_0522_0597_attr_0587 = 101;
		public static int Styleable_0522_0597_attr_0588 = 102;
		public static int Styleable_0522_0597_attr_0589 = 103;
		public static int Styleable_0522_0597_attr_058a = 104;
		public static int Styleable_0522_0597_attr_058b = 105;
		public static int Styleable_0522_0597_attr_058c = 106;
		public static int Styleable_0522_0597_attr_058d = 107;
		public static int Styleable_0522_0597_attr_058e = 108;
		public static int Styleable_0522_0597_attr_058f = 109;
		public static int Styleable_0522_0597_attr_0590 = 110;
		public static int Styleable_0522_0597_attr_0591 = 111;
		public static int Styleable_0522_0597_attr_0592 = 112;
		public static int Styleable_0522_0597_attr_0593 = 113;
		public static int Styleable_0522_0597_attr_0594 = 114;
		public static int Styleable_0522_0597_attr_0595 = 115;
		public static int Styleable_0522_0597_attr_0596 = 116;
		public static int Styleable_0522_0597_attr_0597 = 117;

		public static int[] Styleable_031b_032d = {0x7f04031b, 0x7f040324, 0x7f040325, 0x7f040326, 0x7f040327,
				0x7f040328, 0x7f040329, 0x7f04032a, 0x7f04032b, 0x7f04032c, 0x7f04032d};
		public static int Styleable_031b_032d_attr_031b = 0;
		public static int Styleable_031b_032d_attr_0324 = 1;
		public static int Styleable_031b_032d_attr_0325 = 2;
		public static int Styleable_031b_032d_attr_0326 = 3;
		public static int Styleable_031b_032d_attr_0327 = 4;
		public static int Styleable_031b_032d_attr_0328 = 5;
		public static int Styleable_031b_032d_attr_0329 = 6;
		public static int Styleable_031b_032d_attr_032a = 7;
		public static int Styleable_031b_032d_attr_032b = 8;
		public static int Styleable_031b_032d_attr_032c = 9;
		public static int Styleable_031b_032d_attr_032d = 10;

		public static int[] Styleable_0252_0258 = {0x7f040252, 0x7f040253, 0x7f040254, 0x7f040255, 0x7f040256,
				0x7f040257, 0x7f040258};
		public static int Styleable_0252_0258_attr_0252 = 0;
		public static int Styleable_0252_0258_attr_0253 = 1;
		public static int Styleable_0252_0258_attr_0254 = 2;
		public static int Styleable_0252_0258_attr_0255 = 3;
		public static int Styleable_0252_0258_attr_0256 = 4;
		public static int Styleable_0252_0258_attr_0257 = 5;
		public static int Styleable_0252_0258_attr_0258 = 6;

		public static int[] Styleable_0532_0620 = {0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570,
				0x7f040250, 0x7f040259, 0x7f04025a, 0x7f04025b, 0x7f040620};
		public static int Styleable_0532_0620_android_0532 = 0;
		public static int Styleable_0532_0620_android_0533 = 1;
		public static int Styleable_0532_0620_android_053f = 2;
		public static int Styleable_0532_0620_android_056f = 3;
		public static int Styleable_0532_0620_android_0570 = 4;
		public static int Styleable_0532_0620_attr_0250 = 5;
		public static int Styleable_0532_0620_attr_0259 = 6;
		public static int Styleable_0532_0620_attr_025a = 7;
		public static int Styleable_0532_0620_attr_025b = 8;
		public static int Styleable_0532_0620_attr_0620 = 9;

		public static int[] Styleable_019d_0513 = {0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3,
				0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513};
		public static int Styleable_019d_0513_android_019d = 0;
		public static int Styleable_019d_0513_android_019e = 1;
		public static int Styleable_019d_0513_android_01a1 = 2;
		public static int Styleable_019d_0513_android_01a2 = 3;
		public static int Styleable_019d_0513_android_01a3 = 4;
		public static int Styleable_019d_0513_android_01a4 = 5;
		public static int Styleable_019d_0513_android_0201 = 6;
		public static int Styleable_019d_0513_android_020b = 7;
		public static int Styleable_019d_0513_android_0510 = 8;
		public static int Styleable_019d_0513_android_0511 = 9;
		public static int Styleable_019d_0513_android_0512 = 10;
		public static int Styleable_019d_0513_android_0513 = 11;

		public static int[] Styleable_01a5_0514 = {0x010101a5, 0x01010514};
		public static int Styleable_01a5_0514_android_01a5 = 0;
		public static int Styleable_01a5_0514_android_0514 = 1;

		public static int[] Styleable_00c4_04bc = {0x010100c4, 0x010100eb, 0x010100f1, 0x7f040228, 0x7f040229,
				0x7f04022a, 0x7f04022b, 0x7f04022c, 0x7f0402e2, 0x7f040425, 0x7f04047b, 0x7f0404bc};
		public static int Styleable_00c4_04bc_android_00c4 = 0;
		public static int Styleable_00c4_04bc_android_00eb = 1;
		public static int Styleable_00c4_04bc_android_00f1 = 2;
		public static int Styleable_00c4_04bc_attr_0228 = 3;
		public static int Styleable_00c4_04bc_attr_0229 = 4;
		public static int Styleable_00c4_04bc_attr_022a = 5;
		public static int Styleable_00c4_04bc_attr_022b = 6;
		public static int Styleable_00c4_04bc_attr_022c = 7;
		public static int Styleable_00c4_04bc_attr_02e2 = 8;
		public static int Styleable_00c4_04bc_attr_0425 = 9;
		public static int Styleable_00c4_04bc_attr_047b = 10;
		public static int Styleable_00c4_04bc_attr_04bc = 11;

		public static int[] Styleable_00c4 = {0x010100c4};
		public static int Styleable_00c4_android_00c4 = 0;
	}
}
