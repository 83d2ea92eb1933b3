/*
 * Holds fixed integer tables in nested classes and runs no logic, so the values themselves are
 * what other code depends on. Ten nested classes hold one int per field. In each of them every
 * field shares the same upper sixteen bits, and the values rise with the field's number suffix,
 * with gaps allowed. Styleable adds runs of small values that restart at zero, followed by int
 * arrays, and each run's length matches, in order, one of the arrays. Every Attr value reappears
 * inside at least one of those arrays, which ties Attr fields, index runs and arrays together.
 */
package app.loadsir;

/**
 * 资源ID
 */
public final class ResourceIds {

    /**
     * Its single value has the upper sixteen bits 0x7F01, which no other nested class uses, so it
     * cannot equal a value from any other class. The fields here and in the sibling classes are
     * static but not final, so they are not compile-time constants: callers read the field at run
     * time, and the fields cannot be used as switch case labels.
     */
    public static final class Anim {
        public static int ANIM_1 = 0X7F01001C;

    }

    /**
     * Values rise strictly from ATTR_1 to ATTR_68, and each one was checked to appear in at least
     * one Styleable array, so changing a value here without the matching array entry breaks that
     * pairing.
     */
    public static final class Attr {
        /**
         * Appears as element 3 of STYLEABLE_243, and STYLEABLE_4 holds 3, so
         * STYLEABLE_243[STYLEABLE_4] equals this value.
         */
        public static int ATTR_1 = 0X7F040031;
        /**
         * Sits at position 14 of STYLEABLE_244, reached through STYLEABLE_20 = 0x0E. In
         * STYLEABLE_246 it sits at position 30, reached through STYLEABLE_128 = 0x1E, so the same
         * value needs a different index in each array.
         */
        public static int ATTR_2 = 0X7F040083;
        public static int ATTR_3 = 0X7F040084;
        /**
         * Found at position 17 of STYLEABLE_244, right after ATTR_2, ATTR_3 and 0x7F040085, which
         * has no Attr field of its own.
         */
        public static int ATTR_4 = 0X7F0400E7;
        public static int ATTR_5 = 0X7F04016A;
        public static int ATTR_6 = 0X7F04016D;
        /**
         * The only value in this class held by the two-element STYLEABLE_245, at position 0, which
         * matches STYLEABLE_96 = 0.
         */
        public static int ATTR_7 = 0X7F04016F;
        /**
         * Appears at position 5 of STYLEABLE_248, after five values with a different upper half.
         * STYLEABLE_221 holds 5, so STYLEABLE_248[STYLEABLE_221] returns this value.
         */
        public static int ATTR_8 = 0X7F040250;
        /**
         * ATTR_9 through ATTR_14 cover 0x7F040252 to 0x7F040257, which are positions 0 to 5 of
         * STYLEABLE_247. Position 6 of that array, 0x7F040258, has no field in this class.
         */
        public static int ATTR_9 = 0X7F040252;
        public static int ATTR_10 = 0X7F040253;
        public static int ATTR_11 = 0X7F040254;
        public static int ATTR_12 = 0X7F040255;
        public static int ATTR_13 = 0X7F040256;
        public static int ATTR_14 = 0X7F040257;
        /**
         * Skips 0x7F040258, so ATTR_14 and ATTR_15 are not adjacent values. ATTR_15 to ATTR_17
         * fill positions 6 to 8 of STYLEABLE_248.
         */
        public static int ATTR_15 = 0X7F040259;
        public static int ATTR_16 = 0X7F04025A;
        public static int ATTR_17 = 0X7F04025B;
        /**
         * ATTR_18 through ATTR_67 all lie in STYLEABLE_244, and most of them also lie in
         * STYLEABLE_246, starting with this value at position 39 of STYLEABLE_244.
         */
        public static int ATTR_18 = 0X7F0402E8;
        public static int ATTR_19 = 0X7F0402E9;
        public static int ATTR_20 = 0X7F0402EA;
        public static int ATTR_21 = 0X7F0402EB;
        public static int ATTR_22 = 0X7F0402EC;
        public static int ATTR_23 = 0X7F0402ED;
        public static int ATTR_24 = 0X7F0402EE;
        public static int ATTR_25 = 0X7F0402EF;
        public static int ATTR_26 = 0X7F0402F0;
        public static int ATTR_27 = 0X7F0402F1;
        public static int ATTR_28 = 0X7F0402F2;
        public static int ATTR_29 = 0X7F0402F3;
        public static int ATTR_30 = 0X7F0402F4;
        public static int ATTR_31 = 0X7F0402F5;
        public static int ATTR_32 = 0X7F0402F6;
        public static int ATTR_33 = 0X7F0402F7;
        public static int ATTR_34 = 0X7F0402F8;
        public static int ATTR_35 = 0X7F0402F9;
        public static int ATTR_36 = 0X7F0402FA;
        public static int ATTR_37 = 0X7F0402FB;
        public static int ATTR_38 = 0X7F0402FC;
        public static int ATTR_39 = 0X7F0402FD;
        public static int ATTR_40 = 0X7F0402FE;
        public static int ATTR_41 = 0X7F0402FF;
        public static int ATTR_42 = 0X7F040300;
        public static int ATTR_43 = 0X7F040301;
        public static int ATTR_44 = 0X7F040302;
        public static int ATTR_45 = 0X7F040303;
        public static int ATTR_46 = 0X7F040304;
        public static int ATTR_47 = 0X7F040305;
        public static int ATTR_48 = 0X7F040306;
        /**
         * The step from ATTR_48 skips 0x7F040307, a value that STYLEABLE_244 and STYLEABLE_246
         * both contain without any field here, so positions in those arrays do not follow Attr
         * numbering.
         */
        public static int ATTR_49 = 0X7F040308;
        public static int ATTR_50 = 0X7F040309;
        public static int ATTR_51 = 0X7F04030A;
        public static int ATTR_52 = 0X7F04030B;
        public static int ATTR_53 = 0X7F04030C;
        public static int ATTR_54 = 0X7F04030D;
        public static int ATTR_55 = 0X7F04030E;
        public static int ATTR_56 = 0X7F04030F;
        public static int ATTR_57 = 0X7F040310;
        public static int ATTR_58 = 0X7F040311;
        /**
         * The step from ATTR_58 skips 0x7F040312, which none of the arrays below contain either.
         */
        public static int ATTR_59 = 0X7F040313;
        public static int ATTR_60 = 0X7F040314;
        public static int ATTR_61 = 0X7F040315;
        public static int ATTR_62 = 0X7F040316;
        public static int ATTR_63 = 0X7F040317;
        public static int ATTR_64 = 0X7F040318;
        public static int ATTR_65 = 0X7F040319;
        public static int ATTR_66 = 0X7F04031A;
        /**
         * Last element of STYLEABLE_244, at position 89, which matches the last index in its run,
         * STYLEABLE_95 = 0x59.
         */
        public static int ATTR_67 = 0X7F04031E;
        /**
         * The only value here with a lower half above 0x0400. It is the last element of
         * STYLEABLE_248, at position 9, which STYLEABLE_225 = 9 reaches.
         */
        public static int ATTR_68 = 0X7F040620;

    }

    /**
     * Four values sharing the upper half 0x7F07. COLOR_1 and COLOR_2 are adjacent, and COLOR_3 and
     * COLOR_4 jump ahead by 0x0F and 0x03.
     */
    public static final class Color {
        public static int COLOR_1 = 0X7F07035C;
        public static int COLOR_2 = 0X7F07035D;
        public static int COLOR_3 = 0X7F07036C;
        public static int COLOR_4 = 0X7F07036F;

    }

    /**
     * Two blocks of consecutive values: DIMEN_1 to DIMEN_7 run from 0x7F08005A to 0x7F080060, and
     * DIMEN_8 to DIMEN_22 run from 0x7F0804B1 to 0x7F0804BF, which is fifteen values with no gap.
     */
    public static final class Dimen {
        public static int DIMEN_1 = 0X7F08005A;
        public static int DIMEN_2 = 0X7F08005B;
        public static int DIMEN_3 = 0X7F08005C;
        public static int DIMEN_4 = 0X7F08005D;
        public static int DIMEN_5 = 0X7F08005E;
        public static int DIMEN_6 = 0X7F08005F;
        public static int DIMEN_7 = 0X7F080060;
        public static int DIMEN_8 = 0X7F0804B1;
        public static int DIMEN_9 = 0X7F0804B2;
        public static int DIMEN_10 = 0X7F0804B3;
        public static int DIMEN_11 = 0X7F0804B4;
        public static int DIMEN_12 = 0X7F0804B5;
        public static int DIMEN_13 = 0X7F0804B6;
        public static int DIMEN_14 = 0X7F0804B7;
        public static int DIMEN_15 = 0X7F0804B8;
        public static int DIMEN_16 = 0X7F0804B9;
        public static int DIMEN_17 = 0X7F0804BA;
        public static int DIMEN_18 = 0X7F0804BB;
        public static int DIMEN_19 = 0X7F0804BC;
        public static int DIMEN_20 = 0X7F0804BD;
        public static int DIMEN_21 = 0X7F0804BE;
        public static int DIMEN_22 = 0X7F0804BF;

    }

    /**
     * Consecutive from 0x7F0901D2 up to DRAWABLE2_8, then one gap: 0x7F0901DA has no field, so
     * DRAWABLE2_9 is 0x7F0901DB.
     */
    public static final class Drawable2 {
        public static int DRAWABLE2_1 = 0X7F0901D2;
        public static int DRAWABLE2_2 = 0X7F0901D3;
        public static int DRAWABLE2_3 = 0X7F0901D4;
        public static int DRAWABLE2_4 = 0X7F0901D5;
        public static int DRAWABLE2_5 = 0X7F0901D6;
        public static int DRAWABLE2_6 = 0X7F0901D7;
        public static int DRAWABLE2_7 = 0X7F0901D8;
        public static int DRAWABLE2_8 = 0X7F0901D9;
        public static int DRAWABLE2_9 = 0X7F0901DB;
        public static int DRAWABLE2_10 = 0X7F0901DC;
        public static int DRAWABLE2_11 = 0X7F0901DD;
        public static int DRAWABLE2_12 = 0X7F0901DE;

    }

    /**
     * ID_1 to ID_33 form an unbroken run of 33 values from 0x7F0B002E to 0x7F0B004E. After that
     * the values still rise, but with gaps, so the field number no longer follows from the value.
     */
    public static final class Id {
        public static int ID_1 = 0X7F0B002E;
        public static int ID_2 = 0X7F0B002F;
        public static int ID_3 = 0X7F0B0030;
        public static int ID_4 = 0X7F0B0031;
        public static int ID_5 = 0X7F0B0032;
        public static int ID_6 = 0X7F0B0033;
        public static int ID_7 = 0X7F0B0034;
        public static int ID_8 = 0X7F0B0035;
        public static int ID_9 = 0X7F0B0036;
        public static int ID_10 = 0X7F0B0037;
        public static int ID_11 = 0X7F0B0038;
        public static int ID_12 = 0X7F0B0039;
        public static int ID_13 = 0X7F0B003A;
        public static int ID_14 = 0X7F0B003B;
        public static int ID_15 = 0X7F0B003C;
        public static int ID_16 = 0X7F0B003D;
        public static int ID_17 = 0X7F0B003E;
        public static int ID_18 = 0X7F0B003F;
        public static int ID_19 = 0X7F0B0040;
        public static int ID_20 = 0X7F0B0041;
        public static int ID_21 = 0X7F0B0042;
        public static int ID_22 = 0X7F0B0043;
        public static int ID_23 = 0X7F0B0044;
        public static int ID_24 = 0X7F0B0045;
        public static int ID_25 = 0X7F0B0046;
        public static int ID_26 = 0X7F0B0047;
        public static int ID_27 = 0X7F0B0048;
        public static int ID_28 = 0X7F0B0049;
        public static int ID_29 = 0X7F0B004A;
        public static int ID_30 = 0X7F0B004B;
        public static int ID_31 = 0X7F0B004C;
        public static int ID_32 = 0X7F0B004D;
        public static int ID_33 = 0X7F0B004E;
        public static int ID_34 = 0X7F0B0057;
        public static int ID_35 = 0X7F0B0059;
        public static int ID_36 = 0X7F0B005A;
        public static int ID_37 = 0X7F0B0060;
        public static int ID_38 = 0X7F0B0061;
        public static int ID_39 = 0X7F0B0074;
        public static int ID_40 = 0X7F0B008A;
        public static int ID_41 = 0X7F0B008B;
        public static int ID_42 = 0X7F0B00A8;
        public static int ID_43 = 0X7F0B00D0;
        public static int ID_44 = 0X7F0B00EA;
        public static int ID_45 = 0X7F0B0135;
        public static int ID_46 = 0X7F0B0136;
        public static int ID_47 = 0X7F0B013F;
        public static int ID_48 = 0X7F0B0151;
        public static int ID_49 = 0X7F0B0152;
        public static int ID_50 = 0X7F0B015C;
        public static int ID_51 = 0X7F0B015E;
        public static int ID_52 = 0X7F0B0162;
        public static int ID_53 = 0X7F0B01BE;
        public static int ID_54 = 0X7F0B01CC;
        public static int ID_55 = 0X7F0B01CD;
        public static int ID_56 = 0X7F0B0235;
        public static int ID_57 = 0X7F0B0236;
        public static int ID_58 = 0X7F0B0237;
        public static int ID_59 = 0X7F0B0238;
        public static int ID_60 = 0X7F0B0252;
        public static int ID_61 = 0X7F0B0255;
        public static int ID_62 = 0X7F0B025D;
        public static int ID_63 = 0X7F0B0288;
        public static int ID_64 = 0X7F0B028A;
        public static int ID_65 = 0X7F0B028B;
        public static int ID_66 = 0X7F0B02BE;
        public static int ID_67 = 0X7F0B02BF;
        public static int ID_68 = 0X7F0B02CB;
        public static int ID_69 = 0X7F0B02DA;
        public static int ID_70 = 0X7F0B02DB;
        public static int ID_71 = 0X7F0B02DC;
        public static int ID_72 = 0X7F0B02DD;
        public static int ID_73 = 0X7F0B02E1;
        public static int ID_74 = 0X7F0B02E3;
        public static int ID_75 = 0X7F0B02E4;
        public static int ID_76 = 0X7F0B02E5;
        public static int ID_77 = 0X7F0B02E7;
        public static int ID_78 = 0X7F0B02E8;
        public static int ID_79 = 0X7F0B0303;
        public static int ID_80 = 0X7F0B0304;
        public static int ID_81 = 0X7F0B030A;
        public static int ID_82 = 0X7F0B0378;
        public static int ID_83 = 0X7F0B0382;

    }

    /**
     * Holds one value under the upper half 0x7F0C, which no other class here shares.
     */
    public static final class IntegerRes {
        public static int INTEGER_RES_1 = 0X7F0C0046;

    }

    /**
     * Seven rising values under 0x7F0E. LAYOUT_2 and LAYOUT_3, LAYOUT_4 and LAYOUT_5, and LAYOUT_6
     * and LAYOUT_7 are adjacent pairs.
     */
    public static final class Layout {
        public static int LAYOUT_1 = 0X7F0E0040;
        public static int LAYOUT_2 = 0X7F0E00ED;
        public static int LAYOUT_3 = 0X7F0E00EE;
        public static int LAYOUT_4 = 0X7F0E00F6;
        public static int LAYOUT_5 = 0X7F0E00F7;
        public static int LAYOUT_6 = 0X7F0E00FB;
        public static int LAYOUT_7 = 0X7F0E00FC;

    }

    /**
     * One value under the upper half 0x7F11. Like every field here, it can be reassigned at run
     * time because it is not final.
     */
    public static final class Plurals {
        public static int PLURALS_1 = 0X7F1101A4;

    }

    /**
     * STR_1 to STR_5 lie close together near 0x7F1201EA. STR_6 and STR_7 are an adjacent pair much
     * further on, at 0x7F12035C and 0x7F12035D.
     */
    public static final class Str {
        public static int STR_1 = 0X7F1201EA;
        public static int STR_2 = 0X7F1201EB;
        public static int STR_3 = 0X7F1201ED;
        public static int STR_4 = 0X7F1201F0;
        public static int STR_5 = 0X7F1201F2;
        public static int STR_6 = 0X7F12035C;
        public static int STR_7 = 0X7F12035D;

    }

    /**
     * The int fields form runs that each restart at 0, and the int[] fields follow them. Runs and
     * arrays pair up in order by length, from STYLEABLE_243 to STYLEABLE_251. Because the same
     * small number repeats across runs (0x00 occurs nine times), an index value means something
     * only together with its array, and STYLEABLE_249[1] and STYLEABLE_250[1] differ.
     */
    public static final class Styleable {
        /**
         * Values 0 to 4 match the five elements of STYLEABLE_243, so each of them is a valid
         * position in that array.
         */
        public static int STYLEABLE_1 = 0X00;
        public static int STYLEABLE_2 = 0X01;
        public static int STYLEABLE_3 = 0X02;
        public static int STYLEABLE_4 = 0X03;
        public static int STYLEABLE_5 = 0X04;
        /**
         * Ninety values, from 0x00 to 0x59, match the ninety elements of STYLEABLE_244. The
         * largest, STYLEABLE_95 = 89, is the last valid position.
         */
        public static int STYLEABLE_6 = 0X00;
        public static int STYLEABLE_7 = 0X01;
        public static int STYLEABLE_8 = 0X02;
        public static int STYLEABLE_9 = 0X03;
        public static int STYLEABLE_10 = 0X04;
        public static int STYLEABLE_11 = 0X05;
        public static int STYLEABLE_12 = 0X06;
        public static int STYLEABLE_13 = 0X07;
        public static int STYLEABLE_14 = 0X08;
        public static int STYLEABLE_15 = 0X09;
        public static int STYLEABLE_16 = 0X0A;
        public static int STYLEABLE_17 = 0X0B;
        public static int STYLEABLE_18 = 0X0C;
        public static int STYLEABLE_19 = 0X0D;
        public static int STYLEABLE_20 = 0X0E;
        public static int STYLEABLE_21 = 0X0F;
        public static int STYLEABLE_22 = 0X10;
        public static int STYLEABLE_23 = 0X11;
        public static int STYLEABLE_24 = 0X12;
        public static int STYLEABLE_25 = 0X13;
        public static int STYLEABLE_26 = 0X14;
        public static int STYLEABLE_27 = 0X15;
        public static int STYLEABLE_28 = 0X16;
        public static int STYLEABLE_29 = 0X17;
        public static int STYLEABLE_30 = 0X18;
        public static int STYLEABLE_31 = 0X19;
        public static int STYLEABLE_32 = 0X1A;
        public static int STYLEABLE_33 = 0X1B;
        public static int STYLEABLE_34 = 0X1C;
        public static int STYLEABLE_35 = 0X1D;
        public static int STYLEABLE_36 = 0X1E;
        public static int STYLEABLE_37 = 0X1F;
        public static int STYLEABLE_38 = 0X20;
        public static int STYLEABLE_39 = 0X21;
        public static int STYLEABLE_40 = 0X22;
        public static int STYLEABLE_41 = 0X23;
        public static int STYLEABLE_42 = 0X24;
        public static int STYLEABLE_43 = 0X25;
        public static int STYLEABLE_44 = 0X26;
        public static int STYLEABLE_45 = 0X27;
        public static int STYLEABLE_46 = 0X28;
        public static int STYLEABLE_47 = 0X29;
        public static int STYLEABLE_48 = 0X2A;
        public static int STYLEABLE_49 = 0X2B;
        public static int STYLEABLE_50 = 0X2C;
        public static int STYLEABLE_51 = 0X2D;
        public static int STYLEABLE_52 = 0X2E;
        public static int STYLEABLE_53 = 0X2F;
        public static int STYLEABLE_54 = 0X30;
        public static int STYLEABLE_55 = 0X31;
        public static int STYLEABLE_56 = 0X32;
        public static int STYLEABLE_57 = 0X33;
        public static int STYLEABLE_58 = 0X34;
        public static int STYLEABLE_59 = 0X35;
        public static int STYLEABLE_60 = 0X36;
        public static int STYLEABLE_61 = 0X37;
        public static int STYLEABLE_62 = 0X38;
        public static int STYLEABLE_63 = 0X39;
        public static int STYLEABLE_64 = 0X3A;
        public static int STYLEABLE_65 = 0X3B;
        public static int STYLEABLE_66 = 0X3C;
        public static int STYLEABLE_67 = 0X3D;
        public static int STYLEABLE_68 = 0X3E;
        public static int STYLEABLE_69 = 0X3F;
        public static int STYLEABLE_70 = 0X40;
        public static int STYLEABLE_71 = 0X41;
        public static int STYLEABLE_72 = 0X42;
        public static int STYLEABLE_73 = 0X43;
        public static int STYLEABLE_74 = 0X44;
        public static int STYLEABLE_75 = 0X45;
        public static int STYLEABLE_76 = 0X46;
        public static int STYLEABLE_77 = 0X47;
        public static int STYLEABLE_78 = 0X48;
        public static int STYLEABLE_79 = 0X49;
        public static int STYLEABLE_80 = 0X4A;
        public static int STYLEABLE_81 = 0X4B;
        public static int STYLEABLE_82 = 0X4C;
        public static int STYLEABLE_83 = 0X4D;
        public static int STYLEABLE_84 = 0X4E;
        public static int STYLEABLE_85 = 0X4F;
        public static int STYLEABLE_86 = 0X50;
        public static int STYLEABLE_87 = 0X51;
        public static int STYLEABLE_88 = 0X52;
        public static int STYLEABLE_89 = 0X53;
        public static int STYLEABLE_90 = 0X54;
        public static int STYLEABLE_91 = 0X55;
        public static int STYLEABLE_92 = 0X56;
        public static int STYLEABLE_93 = 0X57;
        public static int STYLEABLE_94 = 0X58;
        public static int STYLEABLE_95 = 0X59;
        /**
         * Values 0 and 1 match the two elements of STYLEABLE_245. Position 0 holds the ATTR_7
         * value.
         */
        public static int STYLEABLE_96 = 0X00;
        public static int STYLEABLE_97 = 0X01;
        /**
         * 111 values, from 0x00 to 0x6E, match the 111 elements of STYLEABLE_246. The largest,
         * STYLEABLE_208 = 110, reaches that array's last element.
         */
        public static int STYLEABLE_98 = 0X00;
        public static int STYLEABLE_99 = 0X01;
        public static int STYLEABLE_100 = 0X02;
        public static int STYLEABLE_101 = 0X03;
        public static int STYLEABLE_102 = 0X04;
        public static int STYLEABLE_103 = 0X05;
        public static int STYLEABLE_104 = 0X06;
        public static int STYLEABLE_105 = 0X07;
        public static int STYLEABLE_106 = 0X08;
        public static int STYLEABLE_107 = 0X09;
        public static int STYLEABLE_108 = 0X0A;
        public static int STYLEABLE_109 = 0X0B;
        public static int STYLEABLE_110 = 0X0C;
        public static int STYLEABLE_111 = 0X0D;
        public static int STYLEABLE_112 = 0X0E;
        public static int STYLEABLE_113 = 0X0F;
        public static int STYLEABLE_114 = 0X10;
        public static int STYLEABLE_115 = 0X11;
        public static int STYLEABLE_116 = 0X12;
        public static int STYLEABLE_117 = 0X13;
        public static int STYLEABLE_118 = 0X14;
        public static int STYLEABLE_119 = 0X15;
        public static int STYLEABLE_120 = 0X16;
        public static int STYLEABLE_121 = 0X17;
        public static int STYLEABLE_122 = 0X18;
        public static int STYLEABLE_123 = 0X19;
        public static int STYLEABLE_124 = 0X1A;
        public static int STYLEABLE_125 = 0X1B;
        public static int STYLEABLE_126 = 0X1C;
        public static int STYLEABLE_127 = 0X1D;
        public static int STYLEABLE_128 = 0X1E;
        public static int STYLEABLE_129 = 0X1F;
        public static int STYLEABLE_130 = 0X20;
        public static int STYLEABLE_131 = 0X21;
        public static int STYLEABLE_132 = 0X22;
        public static int STYLEABLE_133 = 0X23;
        public static int STYLEABLE_134 = 0X24;
        public static int STYLEABLE_135 = 0X25;
        public static int STYLEABLE_136 = 0X26;
        public static int STYLEABLE_137 = 0X27;
        public static int STYLEABLE_138 = 0X28;
        public static int STYLEABLE_139 = 0X29;
        public static int STYLEABLE_140 = 0X2A;
        public static int STYLEABLE_141 = 0X2B;
        public static int STYLEABLE_142 = 0X2C;
        public static int STYLEABLE_143 = 0X2D;
        public static int STYLEABLE_144 = 0X2E;
        public static int STYLEABLE_145 = 0X2F;
        public static int STYLEABLE_146 = 0X30;
        public static int STYLEABLE_147 = 0X31;
        public static int STYLEABLE_148 = 0X32;
        public static int STYLEABLE_149 = 0X33;
        public static int STYLEABLE_150 = 0X34;
        public static int STYLEABLE_151 = 0X35;
        public static int STYLEABLE_152 = 0X36;
        public static int STYLEABLE_153 = 0X37;
        public static int STYLEABLE_154 = 0X38;
        public static int STYLEABLE_155 = 0X39;
        public static int STYLEABLE_156 = 0X3A;
        public static int STYLEABLE_157 = 0X3B;
        public static int STYLEABLE_158 = 0X3C;
        public static int STYLEABLE_159 = 0X3D;
        public static int STYLEABLE_160 = 0X3E;
        public static int STYLEABLE_161 = 0X3F;
        public static int STYLEABLE_162 = 0X40;
        public static int STYLEABLE_163 = 0X41;
        public static int STYLEABLE_164 = 0X42;
        public static int STYLEABLE_165 = 0X43;
        public static int STYLEABLE_166 = 0X44;
        public static int STYLEABLE_167 = 0X45;
        public static int STYLEABLE_168 = 0X46;
        public static int STYLEABLE_169 = 0X47;
        public static int STYLEABLE_170 = 0X48;
        public static int STYLEABLE_171 = 0X49;
        public static int STYLEABLE_172 = 0X4A;
        public static int STYLEABLE_173 = 0X4B;
        public static int STYLEABLE_174 = 0X4C;
        public static int STYLEABLE_175 = 0X4D;
        public static int STYLEABLE_176 = 0X4E;
        public static int STYLEABLE_177 = 0X4F;
        public static int STYLEABLE_178 = 0X50;
        public static int STYLEABLE_179 = 0X51;
        public static int STYLEABLE_180 = 0X52;
        public static int STYLEABLE_181 = 0X53;
        public static int STYLEABLE_182 = 0X54;
        public static int STYLEABLE_183 = 0X55;
        public static int STYLEABLE_184 = 0X56;
        public static int STYLEABLE_185 = 0X57;
        public static int STYLEABLE_186 = 0X58;
        public static int STYLEABLE_187 = 0X59;
        public static int STYLEABLE_188 = 0X5A;
        public static int STYLEABLE_189 = 0X5B;
        public static int STYLEABLE_190 = 0X5C;
        public static int STYLEABLE_191 = 0X5D;
        public static int STYLEABLE_192 = 0X5E;
        public static int STYLEABLE_193 = 0X5F;
        public static int STYLEABLE_194 = 0X60;
        public static int STYLEABLE_195 = 0X61;
        public static int STYLEABLE_196 = 0X62;
        public static int STYLEABLE_197 = 0X63;
        public static int STYLEABLE_198 = 0X64;
        public static int STYLEABLE_199 = 0X65;
        public static int STYLEABLE_200 = 0X66;
        public static int STYLEABLE_201 = 0X67;
        public static int STYLEABLE_202 = 0X68;
        public static int STYLEABLE_203 = 0X69;
        public static int STYLEABLE_204 = 0X6A;
        public static int STYLEABLE_205 = 0X6B;
        public static int STYLEABLE_206 = 0X6C;
        public static int STYLEABLE_207 = 0X6D;
        public static int STYLEABLE_208 = 0X6E;
        /**
         * Seven values, 0 to 6, match the seven elements of STYLEABLE_247. STYLEABLE_215 = 6
         * reaches 0x7F040258, the one element there with no Attr field.
         */
        public static int STYLEABLE_209 = 0X00;
        public static int STYLEABLE_210 = 0X01;
        public static int STYLEABLE_211 = 0X02;
        public static int STYLEABLE_212 = 0X03;
        public static int STYLEABLE_213 = 0X04;
        public static int STYLEABLE_214 = 0X05;
        public static int STYLEABLE_215 = 0X06;
        /**
         * Ten values, 0 to 9, match the ten elements of STYLEABLE_248. For example, STYLEABLE_221
         * = 5 reaches the ATTR_8 value.
         */
        public static int STYLEABLE_216 = 0X00;
        public static int STYLEABLE_217 = 0X01;
        public static int STYLEABLE_218 = 0X02;
        public static int STYLEABLE_219 = 0X03;
        public static int STYLEABLE_220 = 0X04;
        public static int STYLEABLE_221 = 0X05;
        public static int STYLEABLE_222 = 0X06;
        public static int STYLEABLE_223 = 0X07;
        public static int STYLEABLE_224 = 0X08;
        public static int STYLEABLE_225 = 0X09;
        /**
         * Three values pair with the three elements of STYLEABLE_249.
         */
        public static int STYLEABLE_226 = 0X00;
        public static int STYLEABLE_227 = 0X01;
        public static int STYLEABLE_228 = 0X02;
        /**
         * Two values pair with the two elements of STYLEABLE_250. Index 1 here reaches 0x010100D1,
         * while the same index in STYLEABLE_249 reaches 0x010100D0.
         */
        public static int STYLEABLE_229 = 0X00;
        public static int STYLEABLE_230 = 0X01;
        /**
         * Twelve values, 0 to 11, match the twelve elements of STYLEABLE_251. No run follows, so
         * STYLEABLE_252 has no index fields in this class.
         */
        public static int STYLEABLE_231 = 0X00;
        public static int STYLEABLE_232 = 0X01;
        public static int STYLEABLE_233 = 0X02;
        public static int STYLEABLE_234 = 0X03;
        public static int STYLEABLE_235 = 0X04;
        public static int STYLEABLE_236 = 0X05;
        public static int STYLEABLE_237 = 0X06;
        public static int STYLEABLE_238 = 0X07;
        public static int STYLEABLE_239 = 0X08;
        public static int STYLEABLE_240 = 0X09;
        public static int STYLEABLE_241 = 0X0A;
        public static int STYLEABLE_242 = 0X0B;
        /**
         * Elements are in ascending order, as in every array below. Values with an upper byte of
         * 0x01 come before those starting 0x7F04. Inserting an element shifts every later
         * position, so the matching index fields would then point at different values.
         */
        public static int[] STYLEABLE_243 = new int[]{
        0X010101A5, 0X0101031F, 0X01010647, 0X7F040031, 0X7F0402D8};
        /**
         * Fourteen values with an upper byte of 0x01 come first, so the first 0x7F04 value,
         * ATTR_2, lands at position 14. The last element, at position 89, is the ATTR_67 value.
         */
        public static int[] STYLEABLE_244 = new int[]{
        0X010100C4, 0X010100D5, 0X010100D6, 0X010100D7, 0X010100D8,
        0X010100D9, 0X010100DC, 0X0101011F, 0X01010120, 0X0101013F,
        0X01010140, 0X010103B3, 0X010103B4, 0X01010440, 0X7F040083, 0X7F040084,
        0X7F040085, 0X7F0400E7, 0X7F04016A, 0X7F04016D, 0X7F04023D, 0X7F04023E,
        0X7F04023F, 0X7F040240, 0X7F040241, 0X7F040242, 0X7F040243, 0X7F040244,
        0X7F040245, 0X7F040246, 0X7F040247, 0X7F040248, 0X7F040249, 0X7F04024B,
        0X7F04024C, 0X7F04024D, 0X7F04024E, 0X7F04024F, 0X7F0402E0, 0X7F0402E8,
        0X7F0402E9, 0X7F0402EA, 0X7F0402EB, 0X7F0402EC, 0X7F0402ED, 0X7F0402EE,
        0X7F0402EF, 0X7F0402F0, 0X7F0402F1, 0X7F0402F2, 0X7F0402F3, 0X7F0402F4,
        0X7F0402F5, 0X7F0402F6, 0X7F0402F7, 0X7F0402F8, 0X7F0402F9, 0X7F0402FA,
        0X7F0402FB, 0X7F0402FC, 0X7F0402FD, 0X7F0402FE, 0X7F0402FF, 0X7F040300,
        0X7F040301, 0X7F040302, 0X7F040303, 0X7F040304, 0X7F040305, 0X7F040306,
        0X7F040307, 0X7F040308, 0X7F040309, 0X7F04030A, 0X7F04030B, 0X7F04030C,
        0X7F04030D, 0X7F04030E, 0X7F04030F, 0X7F040310, 0X7F040311, 0X7F040313,
        0X7F040314, 0X7F040315, 0X7F040316, 0X7F040317, 0X7F040318, 0X7F040319,
        0X7F04031A, 0X7F04031E};
        /**
         * Holds the ATTR_7 value and 0x7F040400. The second element has no Attr field.
         */
        public static int[] STYLEABLE_245 = new int[]{0X7F04016F, 0X7F040400};
        /**
         * Has more leading values with an upper byte of 0x01 than STYLEABLE_244, 29 of them, so
         * the shared 0x7F04 values sit at higher positions here. The ATTR_2 value is at 30 here
         * but at 14 in STYLEABLE_244.
         */
        public static int[] STYLEABLE_246 = new int[]{
        0X010100C4, 0X010100D0, 0X010100DC, 0X010100F4, 0X010100F5,
        0X010100F7, 0X010100F8, 0X010100F9, 0X010100FA, 0X0101011F,
        0X01010120, 0X0101013F, 0X01010140, 0X010101B5, 0X010101B6, 0X0101031F,
        0X01010320, 0X01010321, 0X01010322, 0X01010323, 0X01010324,
        0X01010325, 0X01010326, 0X01010327, 0X01010328, 0X010103B5, 0X010103B6,
        0X010103FA, 0X01010440, 0X7F040036, 0X7F040083, 0X7F040084, 0X7F040085,
        0X7F0400E7, 0X7F04016D, 0X7F0401C3, 0X7F0401DC, 0X7F04023D, 0X7F04023E,
        0X7F04023F, 0X7F040240, 0X7F040241, 0X7F040242, 0X7F040243, 0X7F040244,
        0X7F040245, 0X7F040246, 0X7F040247, 0X7F040248, 0X7F040249, 0X7F04024B,
        0X7F04024C, 0X7F04024D, 0X7F04024E, 0X7F04024F, 0X7F0402E8, 0X7F0402E9,
        0X7F0402EA, 0X7F0402EB, 0X7F0402EC, 0X7F0402ED, 0X7F0402EE, 0X7F0402EF,
        0X7F0402F0, 0X7F0402F1, 0X7F0402F2, 0X7F0402F3, 0X7F0402F4, 0X7F0402F5,
        0X7F0402F6, 0X7F0402F7, 0X7F0402F8, 0X7F0402F9, 0X7F0402FA, 0X7F0402FB,
        0X7F0402FC, 0X7F0402FD, 0X7F0402FE, 0X7F0402FF, 0X7F040300, 0X7F040301,
        0X7F040302, 0X7F040303, 0X7F040304, 0X7F040305, 0X7F040306, 0X7F040307,
        0X7F040308, 0X7F040309, 0X7F04030A, 0X7F04030B, 0X7F04030C, 0X7F04030D,
        0X7F04030E, 0X7F04030F, 0X7F040310, 0X7F040311, 0X7F040313, 0X7F040314,
        0X7F040315, 0X7F040316, 0X7F040317, 0X7F040318, 0X7F040319, 0X7F04031A,
        0X7F0403C7, 0X7F0403C8, 0X7F0403F5, 0X7F0403FC, 0X7F040616, 0X7F040618};
        /**
         * Consecutive values from 0x7F040252 to 0x7F040258. The first six are ATTR_9 to ATTR_14 in
         * order.
         */
        public static int[] STYLEABLE_247 = new int[]{
        0X7F040252, 0X7F040253, 0X7F040254, 0X7F040255, 0X7F040256,
        0X7F040257, 0X7F040258};
        /**
         * Five values with an upper byte of 0x01 fill positions 0 to 4. Then come ATTR_8, ATTR_15,
         * ATTR_16, ATTR_17 and ATTR_68 at positions 5 to 9.
         */
        public static int[] STYLEABLE_248 = new int[]{
        0X01010532, 0X01010533, 0X0101053F, 0X0101056F, 0X01010570, 0X7F040250,
        0X7F040259, 0X7F04025A, 0X7F04025B, 0X7F040620};
        /**
         * Three values. Removing the middle one gives exactly STYLEABLE_250, which is why equal
         * indices reach different values in the two arrays.
         */
        public static int[] STYLEABLE_249 = new int[]{0X01010003, 0X010100D0, 0X010100D1};
        public static int[] STYLEABLE_250 = new int[]{0X01010003, 0X010100D1};
        /**
         * Twelve ascending values with an upper byte of 0x01 and no Attr value among them,
         * matching the run STYLEABLE_231 to STYLEABLE_242.
         */
        public static int[] STYLEABLE_251 = new int[]{
        0X0101019D, 0X0101019E, 0X010101A1, 0X010101A2, 0X010101A3,
        0X010101A4, 0X01010201, 0X0101020B, 0X01010510, 0X01010511,
        0X01010512, 0X01010513};
        /**
         * Two elements. The first, 0x010101A5, is also element 0 of STYLEABLE_243. No run of index
         * fields in this class is paired with this array.
         */
        public static int[] STYLEABLE_252 = new int[]{0X010101A5, 0X01010514};

    }
}
