/*
 * Holds integer identifiers as public static int fields in nested classes, one class per kind of
 * resource. StyleableResources adds int arrays whose elements are identifiers, plus small int
 * fields that act as positions inside those arrays. Nothing here computes anything: each nested
 * class runs its own field initializers the first time one of its members is read. The fields are
 * not final, so they are not compile-time constants. Readers fetch them at run time, any code can
 * overwrite them, and they cannot be used as switch case labels. Many array elements equal
 * AttrResources values, which ties the two classes together.
 */
package com.angcyo.dsladapter;

/**
 * Resource identifiers of the library, grouped by resource type.
 */
public final class Resources2 {

    /**
     * Twenty-five identifiers. From anim_a to anim_x the values rise by exactly one per letter,
     * from 2130771968 to 2130771991. Within that run a field equals anim_a plus its letter offset;
     * for example anim_e, offset 4, is 2130771968 + 4 = 2130771972.
     */
    public final static class AnimResources {
        /**
         * Lowest value in this group. The highest, anim_y, is 2130771996 - 2130771968 = 28 above
         * it, yet the group has only 25 fields, so some values in between belong to no field here.
         */
        public static int anim_a = 2130771968;
        public static int anim_b = 2130771969;
        public static int anim_c = 2130771970;
        public static int anim_d = 2130771971;
        public static int anim_e = 2130771972;
        public static int anim_f = 2130771973;
        public static int anim_g = 2130771974;
        public static int anim_h = 2130771975;
        public static int anim_i = 2130771976;
        public static int anim_j = 2130771977;
        public static int anim_k = 2130771978;
        public static int anim_l = 2130771979;
        public static int anim_m = 2130771980;
        public static int anim_n = 2130771981;
        public static int anim_o = 2130771982;
        public static int anim_p = 2130771983;
        public static int anim_q = 2130771984;
        public static int anim_r = 2130771985;
        public static int anim_s = 2130771986;
        public static int anim_t = 2130771987;
        public static int anim_u = 2130771988;
        public static int anim_v = 2130771989;
        public static int anim_w = 2130771990;
        /**
         * Last field of the unbroken run: 2130771991 = anim_a + 23, with x as the 24th letter.
         */
        public static int anim_x = 2130771991;
        /**
         * Breaks the step of one, lying 5 above anim_x, so no field in this class holds 2130771992
         * through 2130771995.
         */
        public static int anim_y = 2130771996;
    }

    /**
     * Six identifiers, drawable_a to drawable_f, holding 2130837507 to 2130837512 in steps of one.
     * None of them equals a DrawableResourcesExtra value, since that group starts much higher, at
     * 2131230779.
     */
    public final static class DrawableResources {
        /**
         * Base of the run; drawable_f is this value plus 5, 2130837512.
         */
        public static int drawable_a = 2130837507;
        public static int drawable_b = 2130837508;
        public static int drawable_c = 2130837509;
        public static int drawable_d = 2130837510;
        public static int drawable_e = 2130837511;
        public static int drawable_f = 2130837512;
    }

    /**
     * Identifiers named by one letter, optionally followed by a digit from 0 to 7; only a to i
     * also have an 8. Fields are declared in name order, but their values rise along a different
     * sequence: a–z, then A–Z, then a0–z0, A0–Z0, a1, and so on. At each boundary the next group
     * starts just above the last one, as with attr_Z = 2130968649 and attr_a0 = 2130968650, or
     * attr_Z0 = 2130968942 and attr_a1 = 2130968943.
     */
    public final static class AttrResources {
        /**
         * Declared first but not the smallest value. attr_z = 2130968602 is one below it and
         * attr_a = 2130968576 is 27 below, because the lowercase single letters come first in
         * value order.
         */
        public static int attr_A = 2130968603;
        /**
         * For A, as for a and z, the value grows with the digit. A < A0 < A1 < … < A7 runs from
         * 2130968603 up to 2130970113.
         */
        public static int attr_A0 = 2130968807;
        public static int attr_A1 = 2130969026;
        public static int attr_A2 = 2130969163;
        public static int attr_A3 = 2130969332;
        public static int attr_A4 = 2130969408;
        public static int attr_A5 = 2130969589;
        public static int attr_A6 = 2130969789;
        public static int attr_A7 = 2130970113;
        public static int attr_B = 2130968604;
        public static int attr_B0 = 2130968811;
        public static int attr_B1 = 2130969027;
        public static int attr_B2 = 2130969164;
        public static int attr_B3 = 2130969333;
        public static int attr_B4 = 2130969409;
        public static int attr_B5 = 2130969590;
        public static int attr_B6 = 2130969798;
        public static int attr_B7 = 2130970115;
        /**
         * attr_B is 2130968604 and attr_C is 2130968606, so no field here holds 2130968605. That
         * value is still an element of StyleableResources.styleable_g1, so not every array element
         * has a matching field in this class.
         */
        public static int attr_C = 2130968606;
        public static int attr_C0 = 2130968822;
        public static int attr_C1 = 2130969031;
        public static int attr_C2 = 2130969165;
        public static int attr_C3 = 2130969334;
        public static int attr_C4 = 2130969410;
        public static int attr_C5 = 2130969591;
        public static int attr_C6 = 2130969841;
        public static int attr_C7 = 2130970117;
        public static int attr_D = 2130968607;
        public static int attr_D0 = 2130968844;
        public static int attr_D1 = 2130969032;
        public static int attr_D2 = 2130969166;
        public static int attr_D3 = 2130969335;
        public static int attr_D4 = 2130969411;
        public static int attr_D5 = 2130969592;
        public static int attr_D6 = 2130969846;
        public static int attr_D7 = 2130970118;
        public static int attr_E = 2130968608;
        public static int attr_E0 = 2130968848;
        public static int attr_E1 = 2130969033;
        public static int attr_E2 = 2130969167;
        public static int attr_E3 = 2130969336;
        public static int attr_E4 = 2130969412;
        public static int attr_E5 = 2130969593;
        public static int attr_E6 = 2130969847;
        public static int attr_E7 = 2130970119;
        public static int attr_F = 2130968609;
        public static int attr_F0 = 2130968855;
        public static int attr_F1 = 2130969034;
        public static int attr_F2 = 2130969168;
        public static int attr_F3 = 2130969337;
        public static int attr_F4 = 2130969414;
        public static int attr_F5 = 2130969594;
        public static int attr_F6 = 2130969849;
        public static int attr_F7 = 2130970121;
        public static int attr_G = 2130968611;
        public static int attr_G0 = 2130968862;
        public static int attr_G1 = 2130969035;
        public static int attr_G2 = 2130969169;
        public static int attr_G3 = 2130969338;
        public static int attr_G4 = 2130969485;
        public static int attr_G5 = 2130969595;
        public static int attr_G6 = 2130969850;
        public static int attr_G7 = 2130970131;
        public static int attr_H = 2130968613;
        public static int attr_H0 = 2130968863;
        public static int attr_H1 = 2130969037;
        public static int attr_H2 = 2130969170;
        public static int attr_H3 = 2130969339;
        public static int attr_H4 = 2130969487;
        public static int attr_H5 = 2130969596;
        public static int attr_H6 = 2130969851;
        public static int attr_H7 = 2130970132;
        /**
         * attr_H is 2130968613 and attr_I is 2130968620, a gap of seven. The uppercase single
         * letters are not consecutive, unlike attr_a through attr_q.
         */
        public static int attr_I = 2130968620;
        public static int attr_I0 = 2130968864;
        public static int attr_I1 = 2130969040;
        public static int attr_I2 = 2130969171;
        public static int attr_I3 = 2130969340;
        public static int attr_I4 = 2130969489;
        public static int attr_I5 = 2130969600;
        public static int attr_I6 = 2130969855;
        public static int attr_I7 = 2130970133;
        public static int attr_J = 2130968621;
        public static int attr_J0 = 2130968874;
        public static int attr_J1 = 2130969042;
        public static int attr_J2 = 2130969172;
        public static int attr_J3 = 2130969341;
        public static int attr_J4 = 2130969493;
        public static int attr_J5 = 2130969610;
        public static int attr_J6 = 2130969857;
        public static int attr_J7 = 2130970134;
        public static int attr_K = 2130968622;
        public static int attr_K0 = 2130968875;
        public static int attr_K1 = 2130969049;
        public static int attr_K2 = 2130969173;
        public static int attr_K3 = 2130969342;
        public static int attr_K4 = 2130969494;
        public static int attr_K5 = 2130969611;
        public static int attr_K6 = 2130969858;
        public static int attr_K7 = 2130970135;
        public static int attr_L = 2130968623;
        public static int attr_L0 = 2130968876;
        public static int attr_L1 = 2130969050;
        public static int attr_L2 = 2130969174;
        public static int attr_L3 = 2130969343;
        public static int attr_L4 = 2130969496;
        public static int attr_L5 = 2130969612;
        public static int attr_L6 = 2130969859;
        public static int attr_L7 = 2130970136;
        public static int attr_M = 2130968624;
        public static int attr_M0 = 2130968877;
        public static int attr_M1 = 2130969051;
        public static int attr_M2 = 2130969175;
        public static int attr_M3 = 2130969344;
        public static int attr_M4 = 2130969497;
        public static int attr_M5 = 2130969616;
        public static int attr_M6 = 2130969860;
        public static int attr_M7 = 2130970141;
        public static int attr_N = 2130968625;
        public static int attr_N0 = 2130968879;
        public static int attr_N1 = 2130969052;
        public static int attr_N2 = 2130969176;
        public static int attr_N3 = 2130969345;
        public static int attr_N4 = 2130969500;
        public static int attr_N5 = 2130969618;
        /**
         * attr_N6 and attr_E0 (2130968848) are the two elements of
         * StyleableResources.styleable_dg. The array lists them in ascending value, E0 first.
         */
        public static int attr_N6 = 2130970009;
        public static int attr_N7 = 2130970142;
        public static int attr_O = 2130968626;
        public static int attr_O0 = 2130968880;
        public static int attr_O1 = 2130969053;
        public static int attr_O2 = 2130969177;
        public static int attr_O3 = 2130969346;
        public static int attr_O4 = 2130969504;
        public static int attr_O5 = 2130969619;
        /**
         * attr_O6, attr_P6 and attr_Q6 hold three consecutive values, 2130970010 to 2130970012.
         * Together they make up StyleableResources.styleable_Zf, in the same order.
         */
        public static int attr_O6 = 2130970010;
        public static int attr_O7 = 2130970143;
        public static int attr_P = 2130968627;
        public static int attr_P0 = 2130968881;
        public static int attr_P1 = 2130969054;
        public static int attr_P2 = 2130969178;
        public static int attr_P3 = 2130969347;
        public static int attr_P4 = 2130969505;
        public static int attr_P5 = 2130969620;
        public static int attr_P6 = 2130970011;
        public static int attr_P7 = 2130970144;
        /**
         * First element of StyleableResources.styleable_Pf.
         */
        public static int attr_Q = 2130968634;
        public static int attr_Q0 = 2130968882;
        public static int attr_Q1 = 2130969055;
        public static int attr_Q2 = 2130969179;
        public static int attr_Q3 = 2130969348;
        public static int attr_Q4 = 2130969506;
        public static int attr_Q5 = 2130969621;
        public static int attr_Q6 = 2130970012;
        public static int attr_Q7 = 2130970154;
        public static int attr_R = 2130968635;
        public static int attr_R0 = 2130968907;
        public static int attr_R1 = 2130969056;
        public static int attr_R2 = 2130969183;
        public static int attr_R3 = 2130969349;
        public static int attr_R4 = 2130969507;
        public static int attr_R5 = 2130969622;
        /**
         * Appears in both StyleableResources.styleable_J0 and styleable_ii.
         */
        public static int attr_R6 = 2130970013;
        public static int attr_R7 = 2130970155;
        public static int attr_S = 2130968639;
        public static int attr_S0 = 2130968909;
        public static int attr_S1 = 2130969057;
        public static int attr_S2 = 2130969184;
        public static int attr_S3 = 2130969350;
        public static int attr_S4 = 2130969508;
        public static int attr_S5 = 2130969624;
        public static int attr_S6 = 2130970036;
        public static int attr_S7 = 2130970156;
        /**
         * attr_S (2130968639) and this field open StyleableResources.styleable_ia in that order.
         */
        public static int attr_T = 2130968640;
        public static int attr_T0 = 2130968931;
        public static int attr_T1 = 2130969058;
        public static int attr_T2 = 2130969186;
        public static int attr_T3 = 2130969351;
        public static int attr_T4 = 2130969509;
        public static int attr_T5 = 2130969626;
        public static int attr_T6 = 2130970038;
        public static int attr_T7 = 2130970157;
        public static int attr_U = 2130968642;
        public static int attr_U0 = 2130968936;
        public static int attr_U1 = 2130969059;
        /**
         * Shared by StyleableResources.styleable_a and styleable_J, at position 13 in the first
         * and position 3 in the second.
         */
        public static int attr_U2 = 2130969190;
        public static int attr_U3 = 2130969352;
        public static int attr_U4 = 2130969510;
        public static int attr_U5 = 2130969627;
        public static int attr_U6 = 2130970039;
        public static int attr_U7 = 2130970158;
        public static int attr_V = 2130968644;
        public static int attr_V0 = 2130968938;
        public static int attr_V1 = 2130969060;
        public static int attr_V2 = 2130969198;
        public static int attr_V3 = 2130969353;
        public static int attr_V4 = 2130969511;
        public static int attr_V5 = 2130969628;
        public static int attr_V6 = 2130970040;
        public static int attr_V7 = 2130970159;
        public static int attr_W = 2130968646;
        public static int attr_W0 = 2130968939;
        public static int attr_W1 = 2130969061;
        public static int attr_W2 = 2130969239;
        public static int attr_W3 = 2130969354;
        public static int attr_W4 = 2130969540;
        public static int attr_W5 = 2130969629;
        public static int attr_W6 = 2130970042;
        public static int attr_W7 = 2130970160;
        public static int attr_X = 2130968647;
        public static int attr_X0 = 2130968940;
        public static int attr_X1 = 2130969062;
        public static int attr_X2 = 2130969240;
        public static int attr_X3 = 2130969355;
        public static int attr_X4 = 2130969542;
        public static int attr_X5 = 2130969630;
        public static int attr_X6 = 2130970043;
        public static int attr_X7 = 2130970161;
        public static int attr_Y = 2130968648;
        public static int attr_Y0 = 2130968941;
        public static int attr_Y1 = 2130969066;
        public static int attr_Y2 = 2130969244;
        public static int attr_Y3 = 2130969356;
        public static int attr_Y4 = 2130969543;
        public static int attr_Y5 = 2130969631;
        public static int attr_Y6 = 2130970044;
        public static int attr_Y7 = 2130970162;
        public static int attr_Z = 2130968649;
        public static int attr_Z0 = 2130968942;
        public static int attr_Z1 = 2130969067;
        public static int attr_Z2 = 2130969250;
        public static int attr_Z3 = 2130969357;
        public static int attr_Z4 = 2130969544;
        public static int attr_Z5 = 2130969632;
        public static int attr_Z6 = 2130970045;
        public static int attr_Z7 = 2130970163;
        /**
         * Smallest value in this class, 2130968576. attr_a through attr_q climb by one to
         * 2130968592, which is attr_a + 16.
         */
        public static int attr_a = 2130968576;
        /**
         * attr_W through attr_Z and attr_a0 hold 2130968646 to 2130968650 in steps of one.
         * StyleableResources.styleable_J0 lists exactly those five right after its first element.
         */
        public static int attr_a0 = 2130968650;
        public static int attr_a1 = 2130968943;
        public static int attr_a2 = 2130969068;
        public static int attr_a3 = 2130969251;
        public static int attr_a4 = 2130969358;
        public static int attr_a5 = 2130969545;
        public static int attr_a6 = 2130969633;
        public static int attr_a7 = 2130970051;
        /**
         * Only a through i carry the digit 8. attr_a8 = 2130970164 starts that short group and
         * attr_i8 = 2130970172 ends it, eight above.
         */
        public static int attr_a8 = 2130970164;
        public static int attr_b = 2130968577;
        public static int attr_b0 = 2130968651;
        public static int attr_b1 = 2130968944;
        public static int attr_b2 = 2130969070;
        public static int attr_b3 = 2130969252;
        public static int attr_b4 = 2130969359;
        public static int attr_b5 = 2130969546;
        public static int attr_b6 = 2130969637;
        public static int attr_b7 = 2130970052;
        public static int attr_b8 = 2130970165;
        public static int attr_c = 2130968578;
        /**
         * First element of both StyleableResources.styleable_a and styleable_J. Each of those
         * arrays begins with 2130968654 (this field) followed by 2130968661 (attr_d0).
         */
        public static int attr_c0 = 2130968654;
        public static int attr_c1 = 2130968945;
        public static int attr_c2 = 2130969071;
        public static int attr_c3 = 2130969255;
        public static int attr_c4 = 2130969360;
        public static int attr_c5 = 2130969547;
        public static int attr_c6 = 2130969651;
        public static int attr_c7 = 2130970062;
        public static int attr_c8 = 2130970166;
        public static int attr_d = 2130968579;
        public static int attr_d0 = 2130968661;
        public static int attr_d1 = 2130968946;
        public static int attr_d2 = 2130969072;
        public static int attr_d3 = 2130969257;
        public static int attr_d4 = 2130969361;
        public static int attr_d5 = 2130969548;
        public static int attr_d6 = 2130969652;
        public static int attr_d7 = 2130970064;
        public static int attr_d8 = 2130970167;
        public static int attr_e = 2130968580;
        public static int attr_e0 = 2130968662;
        public static int attr_e1 = 2130968947;
        public static int attr_e2 = 2130969073;
        /**
         * attr_f2 (2130969100) and this field (2130969264) form StyleableResources.styleable_Q.
         * The array puts f2 first because its value is lower, even though e comes before f by
         * name.
         */
        public static int attr_e3 = 2130969264;
        public static int attr_e4 = 2130969363;
        public static int attr_e5 = 2130969549;
        public static int attr_e6 = 2130969657;
        public static int attr_e7 = 2130970065;
        public static int attr_e8 = 2130970168;
        public static int attr_f = 2130968581;
        public static int attr_f0 = 2130968663;
        public static int attr_f1 = 2130968948;
        public static int attr_f2 = 2130969100;
        public static int attr_f3 = 2130969266;
        public static int attr_f4 = 2130969364;
        public static int attr_f5 = 2130969550;
        public static int attr_f6 = 2130969667;
        public static int attr_f7 = 2130970075;
        public static int attr_f8 = 2130970169;
        public static int attr_g = 2130968582;
        public static int attr_g0 = 2130968664;
        public static int attr_g1 = 2130968949;
        public static int attr_g2 = 2130969128;
        public static int attr_g3 = 2130969280;
        public static int attr_g4 = 2130969365;
        public static int attr_g5 = 2130969551;
        public static int attr_g6 = 2130969668;
        public static int attr_g7 = 2130970076;
        public static int attr_g8 = 2130970170;
        public static int attr_h = 2130968583;
        public static int attr_h0 = 2130968704;
        public static int attr_h1 = 2130968950;
        public static int attr_h2 = 2130969129;
        public static int attr_h3 = 2130969301;
        public static int attr_h4 = 2130969366;
        public static int attr_h5 = 2130969553;
        public static int attr_h6 = 2130969670;
        public static int attr_h7 = 2130970077;
        public static int attr_h8 = 2130970171;
        public static int attr_i = 2130968584;
        public static int attr_i0 = 2130968707;
        public static int attr_i1 = 2130968959;
        public static int attr_i2 = 2130969130;
        public static int attr_i3 = 2130969304;
        public static int attr_i4 = 2130969367;
        public static int attr_i5 = 2130969556;
        public static int attr_i6 = 2130969671;
        public static int attr_i7 = 2130970081;
        /**
         * Highest value in this class, 2130970172, and also the final element of
         * StyleableResources.styleable_g1.
         */
        public static int attr_i8 = 2130970172;
        /**
         * From j to z the digit groups stop at 7, so there is no attr_j8.
         */
        public static int attr_j = 2130968585;
        public static int attr_j0 = 2130968708;
        public static int attr_j1 = 2130968960;
        public static int attr_j2 = 2130969131;
        public static int attr_j3 = 2130969309;
        public static int attr_j4 = 2130969368;
        public static int attr_j5 = 2130969557;
        public static int attr_j6 = 2130969672;
        public static int attr_j7 = 2130970082;
        public static int attr_k = 2130968586;
        public static int attr_k0 = 2130968709;
        public static int attr_k1 = 2130968997;
        public static int attr_k2 = 2130969132;
        public static int attr_k3 = 2130969311;
        public static int attr_k4 = 2130969369;
        public static int attr_k5 = 2130969561;
        public static int attr_k6 = 2130969673;
        public static int attr_k7 = 2130970083;
        public static int attr_l = 2130968587;
        public static int attr_l0 = 2130968723;
        public static int attr_l1 = 2130968998;
        public static int attr_l2 = 2130969133;
        public static int attr_l3 = 2130969312;
        public static int attr_l4 = 2130969370;
        public static int attr_l5 = 2130969563;
        public static int attr_l6 = 2130969688;
        public static int attr_l7 = 2130970089;
        public static int attr_m = 2130968588;
        public static int attr_m0 = 2130968741;
        public static int attr_m1 = 2130969001;
        public static int attr_m2 = 2130969149;
        public static int attr_m3 = 2130969313;
        public static int attr_m4 = 2130969374;
        public static int attr_m5 = 2130969564;
        public static int attr_m6 = 2130969691;
        public static int attr_m7 = 2130970090;
        public static int attr_n = 2130968589;
        public static int attr_n0 = 2130968781;
        public static int attr_n1 = 2130969002;
        public static int attr_n2 = 2130969150;
        public static int attr_n3 = 2130969314;
        public static int attr_n4 = 2130969393;
        public static int attr_n5 = 2130969565;
        public static int attr_n6 = 2130969693;
        public static int attr_n7 = 2130970092;
        public static int attr_o = 2130968590;
        public static int attr_o0 = 2130968782;
        public static int attr_o1 = 2130969003;
        public static int attr_o2 = 2130969151;
        public static int attr_o3 = 2130969320;
        public static int attr_o4 = 2130969394;
        public static int attr_o5 = 2130969566;
        public static int attr_o6 = 2130969695;
        public static int attr_o7 = 2130970096;
        public static int attr_p = 2130968591;
        public static int attr_p0 = 2130968783;
        public static int attr_p1 = 2130969004;
        public static int attr_p2 = 2130969152;
        public static int attr_p3 = 2130969321;
        public static int attr_p4 = 2130969397;
        public static int attr_p5 = 2130969567;
        public static int attr_p6 = 2130969696;
        public static int attr_p7 = 2130970097;
        public static int attr_q = 2130968592;
        public static int attr_q0 = 2130968784;
        public static int attr_q1 = 2130969005;
        public static int attr_q2 = 2130969153;
        public static int attr_q3 = 2130969322;
        public static int attr_q4 = 2130969398;
        public static int attr_q5 = 2130969568;
        public static int attr_q6 = 2130969697;
        public static int attr_q7 = 2130970098;
        public static int attr_r = 2130968593;
        public static int attr_r0 = 2130968785;
        public static int attr_r1 = 2130969006;
        public static int attr_r2 = 2130969154;
        public static int attr_r3 = 2130969323;
        public static int attr_r4 = 2130969399;
        public static int attr_r5 = 2130969569;
        public static int attr_r6 = 2130969715;
        public static int attr_r7 = 2130970099;
        /**
         * Skips 2130968594, which lies between attr_r (2130968593) and this field.
         * StyleableResources.styleable_g1 still contains that value, so checking that array's
         * elements against this class turns up a value with no field.
         */
        public static int attr_s = 2130968595;
        public static int attr_s0 = 2130968786;
        public static int attr_s1 = 2130969007;
        public static int attr_s2 = 2130969155;
        public static int attr_s3 = 2130969324;
        public static int attr_s4 = 2130969400;
        public static int attr_s5 = 2130969570;
        public static int attr_s6 = 2130969718;
        public static int attr_s7 = 2130970100;
        public static int attr_t = 2130968596;
        public static int attr_t0 = 2130968787;
        public static int attr_t1 = 2130969008;
        public static int attr_t2 = 2130969156;
        public static int attr_t3 = 2130969325;
        public static int attr_t4 = 2130969401;
        public static int attr_t5 = 2130969571;
        public static int attr_t6 = 2130969723;
        public static int attr_t7 = 2130970101;
        public static int attr_u = 2130968597;
        public static int attr_u0 = 2130968789;
        public static int attr_u1 = 2130969009;
        public static int attr_u2 = 2130969157;
        public static int attr_u3 = 2130969326;
        public static int attr_u4 = 2130969402;
        public static int attr_u5 = 2130969573;
        public static int attr_u6 = 2130969724;
        public static int attr_u7 = 2130970103;
        public static int attr_v = 2130968598;
        public static int attr_v0 = 2130968792;
        public static int attr_v1 = 2130969010;
        public static int attr_v2 = 2130969158;
        public static int attr_v3 = 2130969327;
        public static int attr_v4 = 2130969403;
        public static int attr_v5 = 2130969576;
        public static int attr_v6 = 2130969725;
        public static int attr_v7 = 2130970104;
        public static int attr_w = 2130968599;
        public static int attr_w0 = 2130968794;
        public static int attr_w1 = 2130969019;
        public static int attr_w2 = 2130969159;
        public static int attr_w3 = 2130969328;
        public static int attr_w4 = 2130969404;
        public static int attr_w5 = 2130969578;
        public static int attr_w6 = 2130969726;
        /**
         * Last element of both StyleableResources.styleable_a and styleable_J.
         */
        public static int attr_w7 = 2130970106;
        public static int attr_x = 2130968600;
        public static int attr_x0 = 2130968795;
        public static int attr_x1 = 2130969021;
        public static int attr_x2 = 2130969160;
        public static int attr_x3 = 2130969329;
        public static int attr_x4 = 2130969405;
        public static int attr_x5 = 2130969581;
        public static int attr_x6 = 2130969727;
        public static int attr_x7 = 2130970109;
        public static int attr_y = 2130968601;
        public static int attr_y0 = 2130968796;
        public static int attr_y1 = 2130969023;
        public static int attr_y2 = 2130969161;
        public static int attr_y3 = 2130969330;
        public static int attr_y4 = 2130969406;
        public static int attr_y5 = 2130969582;
        public static int attr_y6 = 2130969729;
        public static int attr_y7 = 2130970110;
        public static int attr_z = 2130968602;
        public static int attr_z0 = 2130968797;
        public static int attr_z1 = 2130969025;
        public static int attr_z2 = 2130969162;
        public static int attr_z3 = 2130969331;
        public static int attr_z4 = 2130969407;
        public static int attr_z5 = 2130969583;
        /**
         * Last element of StyleableResources.styleable_Ig.
         */
        public static int attr_z6 = 2130969788;
        public static int attr_z7 = 2130970112;
    }

    /**
     * Two identifiers with consecutive values, 2131034112 and 2131034113.
     */
    public final static class BoolResources {
        public static int bool_a = 2131034112;
        public static int bool_b = 2131034113;
    }

    public final static class ColorResources {
        public static int color_A = 2131099682;
        /**
         * 2131100529 is one above color_z0 (2131100528), so the 0-suffixed values continue from
         * lowercase into uppercase. Nothing holds 2131100530, so color_B0 is two above this field.
         */
        public static int color_A0 = 2131100529;
        public static int color_B = 2131099683;
        public static int color_B0 = 2131100531;
        public static int color_C = 2131099684;
        public static int color_C0 = 2131100532;
        public static int color_D = 2131099685;
        public static int color_D0 = 2131100533;
        public static int color_E = 2131099686;
        public static int color_E0 = 2131100534;
        public static int color_F = 2131099687;
        public static int color_F0 = 2131100535;
        public static int color_G = 2131099688;
        public static int color_G0 = 2131100536;
        /**
         * Jumps 20 above color_G (2131099708 - 2131099688), ending the run that began at color_a.
         */
        public static int color_H = 2131099708;
        public static int color_H0 = 2131100550;
        public static int color_I = 2131099709;
        public static int color_I0 = 2131100551;
        /**
         * From J onward the uppercase colors have no 0-suffixed partner; color_H0 and color_I0 are
         * the last ones.
         */
        public static int color_J = 2131099710;
        public static int color_K = 2131099711;
        public static int color_L = 2131099712;
        public static int color_M = 2131099713;
        public static int color_N = 2131099718;
        public static int color_O = 2131099719;
        public static int color_P = 2131099835;
        public static int color_Q = 2131099836;
        public static int color_R = 2131099837;
        public static int color_S = 2131099838;
        public static int color_T = 2131099839;
        public static int color_U = 2131099840;
        public static int color_V = 2131099852;
        public static int color_W = 2131099853;
        public static int color_X = 2131099867;
        public static int color_Y = 2131099868;
        /**
         * Largest plain-letter color at 2131100297, far above color_Y (2131099868). color_a0
         * follows one above, at 2131100298.
         */
        public static int color_Z = 2131100297;
        /**
         * Smallest value in this class; color_z is 25 above it.
         */
        public static int color_a = 2131099656;
        public static int color_a0 = 2131100298;
        public static int color_b = 2131099657;
        public static int color_b0 = 2131100299;
        public static int color_c = 2131099658;
        public static int color_c0 = 2131100301;
        public static int color_d = 2131099659;
        public static int color_d0 = 2131100302;
        public static int color_e = 2131099660;
        public static int color_e0 = 2131100369;
        public static int color_f = 2131099661;
        public static int color_f0 = 2131100370;
        public static int color_g = 2131099662;
        public static int color_g0 = 2131100371;
        public static int color_h = 2131099663;
        public static int color_h0 = 2131100372;
        public static int color_i = 2131099664;
        public static int color_i0 = 2131100373;
        public static int color_j = 2131099665;
        public static int color_j0 = 2131100374;
        public static int color_k = 2131099666;
        public static int color_k0 = 2131100375;
        public static int color_l = 2131099667;
        public static int color_l0 = 2131100508;
        public static int color_m = 2131099668;
        public static int color_m0 = 2131100509;
        public static int color_n = 2131099669;
        public static int color_n0 = 2131100511;
        public static int color_o = 2131099670;
        public static int color_o0 = 2131100512;
        public static int color_p = 2131099671;
        public static int color_p0 = 2131100513;
        public static int color_q = 2131099672;
        public static int color_q0 = 2131100514;
        public static int color_r = 2131099673;
        public static int color_r0 = 2131100515;
        public static int color_s = 2131099674;
        public static int color_s0 = 2131100516;
        public static int color_t = 2131099675;
        public static int color_t0 = 2131100517;
        public static int color_u = 2131099676;
        public static int color_u0 = 2131100518;
        public static int color_v = 2131099677;
        public static int color_v0 = 2131100523;
        public static int color_w = 2131099678;
        public static int color_w0 = 2131100524;
        public static int color_x = 2131099679;
        public static int color_x0 = 2131100526;
        public static int color_y = 2131099680;
        public static int color_y0 = 2131100527;
        public static int color_z = 2131099681;
        public static int color_z0 = 2131100528;
    }

    /**
     * dimen_a to dimen_z (2131165184 to 2131165209) and dimen_A to dimen_Z (2131165210 to
     * 2131165235) form one unbroken run of 52 values. The 0-suffixed lowercase fields continue
     * that run from 2131165236 but break after dimen_g0. 1-suffixed fields exist only for a to s.
     */
    public final static class DimenResources {
        public static int dimen_A = 2131165210;
        /**
         * Ten above dimen_z0 (2131165274 - 2131165264), after which A0 to G0 step by one up to
         * 2131165280.
         */
        public static int dimen_A0 = 2131165274;
        public static int dimen_B = 2131165211;
        public static int dimen_B0 = 2131165275;
        public static int dimen_C = 2131165212;
        public static int dimen_C0 = 2131165276;
        public static int dimen_D = 2131165213;
        public static int dimen_D0 = 2131165277;
        public static int dimen_E = 2131165214;
        public static int dimen_E0 = 2131165278;
        public static int dimen_F = 2131165215;
        public static int dimen_F0 = 2131165279;
        public static int dimen_G = 2131165216;
        public static int dimen_G0 = 2131165280;
        public static int dimen_H = 2131165217;
        /**
         * Jumps from dimen_G0 (2131165280) to 2131165333, a gap of 53.
         */
        public static int dimen_H0 = 2131165333;
        public static int dimen_I = 2131165218;
        public static int dimen_I0 = 2131165334;
        public static int dimen_J = 2131165219;
        /**
         * Another jump: 2131165757 is 423 above dimen_I0 (2131165334). J0 to V0 then step by one
         * up to 2131165769.
         */
        public static int dimen_J0 = 2131165757;
        public static int dimen_K = 2131165220;
        public static int dimen_K0 = 2131165758;
        public static int dimen_L = 2131165221;
        public static int dimen_L0 = 2131165759;
        public static int dimen_M = 2131165222;
        public static int dimen_M0 = 2131165760;
        public static int dimen_N = 2131165223;
        public static int dimen_N0 = 2131165761;
        public static int dimen_O = 2131165224;
        public static int dimen_O0 = 2131165762;
        public static int dimen_P = 2131165225;
        public static int dimen_P0 = 2131165763;
        public static int dimen_Q = 2131165226;
        public static int dimen_Q0 = 2131165764;
        public static int dimen_R = 2131165227;
        public static int dimen_R0 = 2131165765;
        public static int dimen_S = 2131165228;
        public static int dimen_S0 = 2131165766;
        public static int dimen_T = 2131165229;
        public static int dimen_T0 = 2131165767;
        public static int dimen_U = 2131165230;
        public static int dimen_U0 = 2131165768;
        public static int dimen_V = 2131165231;
        public static int dimen_V0 = 2131165769;
        public static int dimen_W = 2131165232;
        /**
         * dimen_W0 through dimen_Z0 (2131166385 to 2131166388) lead straight into dimen_a1 at
         * 2131166389. The 1-suffixed fields continue that run up to dimen_k1 at 2131166399.
         */
        public static int dimen_W0 = 2131166385;
        public static int dimen_X = 2131165233;
        public static int dimen_X0 = 2131166386;
        public static int dimen_Y = 2131165234;
        public static int dimen_Y0 = 2131166387;
        public static int dimen_Z = 2131165235;
        public static int dimen_Z0 = 2131166388;
        /**
         * Smallest value in this class. Adding a letter's offset gives every plain-letter field;
         * for example dimen_A = 2131165184 + 26 = 2131165210.
         */
        public static int dimen_a = 2131165184;
        public static int dimen_a0 = 2131165236;
        public static int dimen_a1 = 2131166389;
        public static int dimen_b = 2131165185;
        public static int dimen_b0 = 2131165237;
        public static int dimen_b1 = 2131166390;
        public static int dimen_c = 2131165186;
        public static int dimen_c0 = 2131165238;
        public static int dimen_c1 = 2131166391;
        public static int dimen_d = 2131165187;
        public static int dimen_d0 = 2131165239;
        public static int dimen_d1 = 2131166392;
        public static int dimen_e = 2131165188;
        public static int dimen_e0 = 2131165240;
        public static int dimen_e1 = 2131166393;
        public static int dimen_f = 2131165189;
        public static int dimen_f0 = 2131165241;
        public static int dimen_f1 = 2131166394;
        public static int dimen_g = 2131165190;
        public static int dimen_g0 = 2131165242;
        public static int dimen_g1 = 2131166395;
        public static int dimen_h = 2131165191;
        /**
         * 2131165246 is four above dimen_g0 (2131165242), so no field holds 2131165243 to
         * 2131165245.
         */
        public static int dimen_h0 = 2131165246;
        public static int dimen_h1 = 2131166396;
        public static int dimen_i = 2131165192;
        public static int dimen_i0 = 2131165247;
        public static int dimen_i1 = 2131166397;
        public static int dimen_j = 2131165193;
        public static int dimen_j0 = 2131165248;
        public static int dimen_j1 = 2131166398;
        public static int dimen_k = 2131165194;
        public static int dimen_k0 = 2131165249;
        public static int dimen_k1 = 2131166399;
        public static int dimen_l = 2131165195;
        public static int dimen_l0 = 2131165250;
        /**
         * Jumps 31 above dimen_k1 (2131166430 - 2131166399), then steps by one again up to
         * dimen_s1 at 2131166437.
         */
        public static int dimen_l1 = 2131166430;
        public static int dimen_m = 2131165196;
        public static int dimen_m0 = 2131165251;
        public static int dimen_m1 = 2131166431;
        public static int dimen_n = 2131165197;
        public static int dimen_n0 = 2131165252;
        public static int dimen_n1 = 2131166432;
        public static int dimen_o = 2131165198;
        public static int dimen_o0 = 2131165253;
        public static int dimen_o1 = 2131166433;
        public static int dimen_p = 2131165199;
        public static int dimen_p0 = 2131165254;
        public static int dimen_p1 = 2131166434;
        public static int dimen_q = 2131165200;
        public static int dimen_q0 = 2131165255;
        public static int dimen_q1 = 2131166435;
        public static int dimen_r = 2131165201;
        public static int dimen_r0 = 2131165256;
        public static int dimen_r1 = 2131166436;
        public static int dimen_s = 2131165202;
        public static int dimen_s0 = 2131165257;
        public static int dimen_s1 = 2131166437;
        /**
         * From t to z there is no 1-suffixed field.
         */
        public static int dimen_t = 2131165203;
        public static int dimen_t0 = 2131165258;
        public static int dimen_u = 2131165204;
        public static int dimen_u0 = 2131165259;
        public static int dimen_v = 2131165205;
        public static int dimen_v0 = 2131165260;
        public static int dimen_w = 2131165206;
        public static int dimen_w0 = 2131165261;
        public static int dimen_x = 2131165207;
        public static int dimen_x0 = 2131165262;
        public static int dimen_y = 2131165208;
        public static int dimen_y0 = 2131165263;
        public static int dimen_z = 2131165209;
        public static int dimen_z0 = 2131165264;
    }

    /**
     * drawableExtra_a to drawableExtra_z (2131230779 to 2131230804) and drawableExtra_A to
     * drawableExtra_Z (2131230805 to 2131230830) form one run of 52. drawableExtra_a0 continues it
     * at 2131230831. The 0-suffixed uppercase fields stop at R0.
     */
    public final static class DrawableResourcesExtra {
        public static int drawableExtra_A = 2131230805;
        /**
         * A0 to D0 step by one from 2131230875, directly after drawableExtra_z0 at 2131230874.
         */
        public static int drawableExtra_A0 = 2131230875;
        public static int drawableExtra_B = 2131230806;
        public static int drawableExtra_B0 = 2131230876;
        public static int drawableExtra_C = 2131230807;
        public static int drawableExtra_C0 = 2131230877;
        public static int drawableExtra_D = 2131230808;
        public static int drawableExtra_D0 = 2131230878;
        public static int drawableExtra_E = 2131230809;
        /**
         * 2131231186 is 308 above drawableExtra_D0 (2131230878).
         */
        public static int drawableExtra_E0 = 2131231186;
        public static int drawableExtra_F = 2131230810;
        public static int drawableExtra_F0 = 2131231187;
        public static int drawableExtra_G = 2131230811;
        public static int drawableExtra_G0 = 2131231188;
        public static int drawableExtra_H = 2131230812;
        public static int drawableExtra_H0 = 2131231189;
        public static int drawableExtra_I = 2131230813;
        public static int drawableExtra_I0 = 2131231190;
        public static int drawableExtra_J = 2131230814;
        public static int drawableExtra_J0 = 2131231191;
        public static int drawableExtra_K = 2131230815;
        public static int drawableExtra_K0 = 2131231192;
        public static int drawableExtra_L = 2131230816;
        public static int drawableExtra_L0 = 2131231193;
        public static int drawableExtra_M = 2131230817;
        /**
         * Skips 2131231194, one above drawableExtra_L0, and then continues by one up to P0.
         */
        public static int drawableExtra_M0 = 2131231195;
        public static int drawableExtra_N = 2131230818;
        public static int drawableExtra_N0 = 2131231196;
        public static int drawableExtra_O = 2131230819;
        public static int drawableExtra_O0 = 2131231197;
        public static int drawableExtra_P = 2131230820;
        public static int drawableExtra_P0 = 2131231198;
        public static int drawableExtra_Q = 2131230821;
        /**
         * Jumps to 2131231281, 83 above drawableExtra_P0 (2131231198); R0 is the next value.
         */
        public static int drawableExtra_Q0 = 2131231281;
        public static int drawableExtra_R = 2131230822;
        public static int drawableExtra_R0 = 2131231282;
        /**
         * From S to Z there is no 0-suffixed partner.
         */
        public static int drawableExtra_S = 2131230823;
        public static int drawableExtra_T = 2131230824;
        public static int drawableExtra_U = 2131230825;
        public static int drawableExtra_V = 2131230826;
        public static int drawableExtra_W = 2131230827;
        public static int drawableExtra_X = 2131230828;
        public static int drawableExtra_Y = 2131230829;
        public static int drawableExtra_Z = 2131230830;
        public static int drawableExtra_a = 2131230779;
        public static int drawableExtra_a0 = 2131230831;
        public static int drawableExtra_b = 2131230780;
        public static int drawableExtra_b0 = 2131230832;
        public static int drawableExtra_c = 2131230781;
        public static int drawableExtra_c0 = 2131230833;
        public static int drawableExtra_d = 2131230782;
        public static int drawableExtra_d0 = 2131230834;
        public static int drawableExtra_e = 2131230783;
        public static int drawableExtra_e0 = 2131230835;
        public static int drawableExtra_f = 2131230784;
        public static int drawableExtra_f0 = 2131230836;
        public static int drawableExtra_g = 2131230785;
        public static int drawableExtra_g0 = 2131230837;
        public static int drawableExtra_h = 2131230786;
        public static int drawableExtra_h0 = 2131230838;
        public static int drawableExtra_i = 2131230787;
        public static int drawableExtra_i0 = 2131230839;
        public static int drawableExtra_j = 2131230788;
        public static int drawableExtra_j0 = 2131230840;
        public static int drawableExtra_k = 2131230789;
        public static int drawableExtra_k0 = 2131230841;
        public static int drawableExtra_l = 2131230790;
        /**
         * 2131230844 is three above drawableExtra_k0 (2131230841), the first break in the
         * 0-suffixed lowercase run.
         */
        public static int drawableExtra_l0 = 2131230844;
        public static int drawableExtra_m = 2131230791;
        public static int drawableExtra_m0 = 2131230845;
        public static int drawableExtra_n = 2131230792;
        public static int drawableExtra_n0 = 2131230846;
        public static int drawableExtra_o = 2131230793;
        public static int drawableExtra_o0 = 2131230847;
        public static int drawableExtra_p = 2131230794;
        public static int drawableExtra_p0 = 2131230848;
        public static int drawableExtra_q = 2131230795;
        public static int drawableExtra_q0 = 2131230852;
        public static int drawableExtra_r = 2131230796;
        public static int drawableExtra_r0 = 2131230853;
        public static int drawableExtra_s = 2131230797;
        public static int drawableExtra_s0 = 2131230854;
        public static int drawableExtra_t = 2131230798;
        public static int drawableExtra_t0 = 2131230855;
        public static int drawableExtra_u = 2131230799;
        public static int drawableExtra_u0 = 2131230856;
        public static int drawableExtra_v = 2131230800;
        public static int drawableExtra_v0 = 2131230857;
        public static int drawableExtra_w = 2131230801;
        /**
         * 2131230871 jumps 14 above drawableExtra_v0 (2131230857); w0 to z0 then step by one up to
         * 2131230874.
         */
        public static int drawableExtra_w0 = 2131230871;
        public static int drawableExtra_x = 2131230802;
        public static int drawableExtra_x0 = 2131230872;
        public static int drawableExtra_y = 2131230803;
        public static int drawableExtra_y0 = 2131230873;
        public static int drawableExtra_z = 2131230804;
        public static int drawableExtra_z0 = 2131230874;
    }

    /**
     * The lowercase single letters a to e are spread out, with id_a at 2131361812 and id_e at
     * 2131361837. From id_f at 2131361838 the values step by one. In the uppercase digit groups,
     * only A to J reach 3 and K to Z stop at 2. Every lowercase letter has a 3-suffixed field.
     */
    public final static class IdResources {
        public static int id_A = 2131361859;
        public static int id_A0 = 2131361959;
        public static int id_A1 = 2131362246;
        public static int id_A2 = 2131362466;
        public static int id_A3 = 2131362655;
        public static int id_B = 2131361860;
        public static int id_B0 = 2131361960;
        public static int id_B1 = 2131362247;
        public static int id_B2 = 2131362467;
        public static int id_B3 = 2131362657;
        public static int id_C = 2131361861;
        public static int id_C0 = 2131361967;
        public static int id_C1 = 2131362248;
        public static int id_C2 = 2131362468;
        public static int id_C3 = 2131362673;
        public static int id_D = 2131361862;
        public static int id_D0 = 2131361975;
        public static int id_D1 = 2131362249;
        public static int id_D2 = 2131362471;
        public static int id_D3 = 2131362674;
        public static int id_E = 2131361863;
        public static int id_E0 = 2131361976;
        public static int id_E1 = 2131362252;
        public static int id_E2 = 2131362477;
        public static int id_E3 = 2131362675;
        public static int id_F = 2131361864;
        public static int id_F0 = 2131361979;
        public static int id_F1 = 2131362253;
        public static int id_F2 = 2131362489;
        public static int id_F3 = 2131362676;
        public static int id_G = 2131361865;
        public static int id_G0 = 2131361983;
        public static int id_G1 = 2131362254;
        public static int id_G2 = 2131362490;
        public static int id_G3 = 2131362679;
        public static int id_H = 2131361866;
        public static int id_H0 = 2131361984;
        public static int id_H1 = 2131362270;
        public static int id_H2 = 2131362492;
        public static int id_H3 = 2131362680;
        public static int id_I = 2131361867;
        public static int id_I0 = 2131361990;
        public static int id_I1 = 2131362271;
        public static int id_I2 = 2131362493;
        public static int id_I3 = 2131362690;
        public static int id_J = 2131361868;
        public static int id_J0 = 2131361991;
        public static int id_J1 = 2131362288;
        public static int id_J2 = 2131362494;
        public static int id_J3 = 2131362691;
        /**
         * First uppercase letter without a 3-suffixed field.
         */
        public static int id_K = 2131361869;
        public static int id_K0 = 2131361992;
        public static int id_K1 = 2131362312;
        public static int id_K2 = 2131362495;
        public static int id_L = 2131361870;
        public static int id_L0 = 2131361993;
        public static int id_L1 = 2131362313;
        public static int id_L2 = 2131362496;
        /**
         * 2131361872 skips 2131361871, the only gap between id_f and id_Z.
         */
        public static int id_M = 2131361872;
        public static int id_M0 = 2131361994;
        public static int id_M1 = 2131362322;
        public static int id_M2 = 2131362497;
        public static int id_N = 2131361873;
        public static int id_N0 = 2131362000;
        public static int id_N1 = 2131362346;
        public static int id_N2 = 2131362498;
        public static int id_O = 2131361874;
        public static int id_O0 = 2131362007;
        public static int id_O1 = 2131362356;
        public static int id_O2 = 2131362499;
        public static int id_P = 2131361875;
        public static int id_P0 = 2131362008;
        public static int id_P1 = 2131362357;
        public static int id_P2 = 2131362506;
        public static int id_Q = 2131361876;
        public static int id_Q0 = 2131362009;
        public static int id_Q1 = 2131362358;
        public static int id_Q2 = 2131362507;
        public static int id_R = 2131361877;
        public static int id_R0 = 2131362010;
        public static int id_R1 = 2131362359;
        public static int id_R2 = 2131362508;
        public static int id_S = 2131361878;
        public static int id_S0 = 2131362011;
        public static int id_S1 = 2131362360;
        public static int id_S2 = 2131362510;
        public static int id_T = 2131361879;
        public static int id_T0 = 2131362012;
        public static int id_T1 = 2131362361;
        public static int id_T2 = 2131362511;
        public static int id_U = 2131361880;
        public static int id_U0 = 2131362018;
        public static int id_U1 = 2131362365;
        public static int id_U2 = 2131362512;
        public static int id_V = 2131361881;
        public static int id_V0 = 2131362019;
        public static int id_V1 = 2131362386;
        public static int id_V2 = 2131362514;
        public static int id_W = 2131361882;
        public static int id_W0 = 2131362020;
        public static int id_W1 = 2131362389;
        public static int id_W2 = 2131362516;
        public static int id_X = 2131361883;
        public static int id_X0 = 2131362022;
        public static int id_X1 = 2131362390;
        public static int id_X2 = 2131362517;
        public static int id_Y = 2131361884;
        public static int id_Y0 = 2131362026;
        public static int id_Y1 = 2131362391;
        public static int id_Y2 = 2131362520;
        public static int id_Z = 2131361885;
        public static int id_Z0 = 2131362082;
        public static int id_Z1 = 2131362394;
        public static int id_Z2 = 2131362521;
        /**
         * Smallest value in this class.
         */
        public static int id_a = 2131361812;
        /**
         * 2131361886 is one above id_Z (2131361885), so the run from id_f continues here up to
         * id_e0 at 2131361890.
         */
        public static int id_a0 = 2131361886;
        public static int id_a1 = 2131362083;
        public static int id_a2 = 2131362395;
        public static int id_a3 = 2131362522;
        public static int id_b = 2131361817;
        public static int id_b0 = 2131361887;
        public static int id_b1 = 2131362098;
        public static int id_b2 = 2131362397;
        public static int id_b3 = 2131362523;
        public static int id_c = 2131361821;
        public static int id_c0 = 2131361888;
        public static int id_c1 = 2131362101;
        public static int id_c2 = 2131362405;
        public static int id_c3 = 2131362524;
        public static int id_d = 2131361822;
        public static int id_d0 = 2131361889;
        public static int id_d1 = 2131362102;
        public static int id_d2 = 2131362407;
        public static int id_d3 = 2131362525;
        public static int id_e = 2131361837;
        public static int id_e0 = 2131361890;
        public static int id_e1 = 2131362111;
        public static int id_e2 = 2131362411;
        public static int id_e3 = 2131362526;
        public static int id_f = 2131361838;
        public static int id_f0 = 2131361894;
        public static int id_f1 = 2131362114;
        public static int id_f2 = 2131362412;
        public static int id_f3 = 2131362527;
        public static int id_g = 2131361839;
        public static int id_g0 = 2131361897;
        public static int id_g1 = 2131362125;
        public static int id_g2 = 2131362413;
        public static int id_g3 = 2131362528;
        public static int id_h = 2131361840;
        public static int id_h0 = 2131361898;
        public static int id_h1 = 2131362127;
        public static int id_h2 = 2131362416;
        public static int id_h3 = 2131362529;
        public static int id_i = 2131361841;
        public static int id_i0 = 2131361901;
        public static int id_i1 = 2131362129;
        public static int id_i2 = 2131362436;
        public static int id_i3 = 2131362530;
        public static int id_j = 2131361842;
        public static int id_j0 = 2131361902;
        public static int id_j1 = 2131362130;
        public static int id_j2 = 2131362439;
        public static int id_j3 = 2131362531;
        public static int id_k = 2131361843;
        public static int id_k0 = 2131361907;
        public static int id_k1 = 2131362133;
        public static int id_k2 = 2131362440;
        public static int id_k3 = 2131362532;
        public static int id_l = 2131361844;
        public static int id_l0 = 2131361908;
        public static int id_l1 = 2131362134;
        public static int id_l2 = 2131362442;
        public static int id_l3 = 2131362533;
        public static int id_m = 2131361845;
        public static int id_m0 = 2131361910;
        public static int id_m1 = 2131362135;
        public static int id_m2 = 2131362443;
        public static int id_m3 = 2131362534;
        public static int id_n = 2131361846;
        public static int id_n0 = 2131361911;
        public static int id_n1 = 2131362140;
        public static int id_n2 = 2131362450;
        public static int id_n3 = 2131362535;
        public static int id_o = 2131361847;
        public static int id_o0 = 2131361912;
        public static int id_o1 = 2131362142;
        public static int id_o2 = 2131362452;
        public static int id_o3 = 2131362536;
        public static int id_p = 2131361848;
        public static int id_p0 = 2131361913;
        public static int id_p1 = 2131362146;
        public static int id_p2 = 2131362454;
        public static int id_p3 = 2131362538;
        public static int id_q = 2131361849;
        public static int id_q0 = 2131361923;
        public static int id_q1 = 2131362148;
        public static int id_q2 = 2131362455;
        public static int id_q3 = 2131362539;
        public static int id_r = 2131361850;
        public static int id_r0 = 2131361924;
        public static int id_r1 = 2131362149;
        public static int id_r2 = 2131362456;
        public static int id_r3 = 2131362554;
        public static int id_s = 2131361851;
        public static int id_s0 = 2131361925;
        public static int id_s1 = 2131362190;
        public static int id_s2 = 2131362458;
        public static int id_s3 = 2131362563;
        public static int id_t = 2131361852;
        public static int id_t0 = 2131361930;
        public static int id_t1 = 2131362191;
        public static int id_t2 = 2131362459;
        public static int id_t3 = 2131362564;
        public static int id_u = 2131361853;
        public static int id_u0 = 2131361931;
        public static int id_u1 = 2131362194;
        public static int id_u2 = 2131362460;
        public static int id_u3 = 2131362565;
        public static int id_v = 2131361854;
        public static int id_v0 = 2131361938;
        public static int id_v1 = 2131362238;
        public static int id_v2 = 2131362461;
        public static int id_v3 = 2131362566;
        public static int id_w = 2131361855;
        public static int id_w0 = 2131361945;
        public static int id_w1 = 2131362242;
        public static int id_w2 = 2131362462;
        public static int id_w3 = 2131362570;
        public static int id_x = 2131361856;
        public static int id_x0 = 2131361948;
        public static int id_x1 = 2131362243;
        public static int id_x2 = 2131362463;
        public static int id_x3 = 2131362572;
        public static int id_y = 2131361857;
        public static int id_y0 = 2131361954;
        public static int id_y1 = 2131362244;
        public static int id_y2 = 2131362464;
        public static int id_y3 = 2131362585;
        public static int id_z = 2131361858;
        public static int id_z0 = 2131361958;
        public static int id_z1 = 2131362245;
        public static int id_z2 = 2131362465;
        /**
         * id_A3, at 2131362655, is one above this field.
         */
        public static int id_z3 = 2131362654;
    }

    /**
     * Five identifiers. integer_a and integer_b are consecutive, and integer_c and integer_d are
     * consecutive three above integer_b. integer_e is 65 above integer_d (2131427398 -
     * 2131427333).
     */
    public final static class IntegerResources {
        public static int integer_a = 2131427328;
        public static int integer_b = 2131427329;
        public static int integer_c = 2131427332;
        public static int integer_d = 2131427333;
        public static int integer_e = 2131427398;
    }

    /**
     * Seven identifiers stepping by one, 2131492864 to 2131492870.
     */
    public final static class InterpolatorResources {
        public static int interpolator_a = 2131492864;
        public static int interpolator_b = 2131492865;
        public static int interpolator_c = 2131492866;
        public static int interpolator_d = 2131492867;
        public static int interpolator_e = 2131492868;
        public static int interpolator_f = 2131492869;
        public static int interpolator_g = 2131492870;
    }

    /**
     * layout_a to layout_z run from 2131558417 to 2131558442, and layout_A and layout_B continue
     * up to 2131558444. The uppercase letters stop at S, and none has a digit suffix.
     */
    public final static class LayoutResources {
        public static int layout_A = 2131558443;
        public static int layout_B = 2131558444;
        /**
         * 2131558447 skips 2131558445 and 2131558446 after layout_B.
         */
        public static int layout_C = 2131558447;
        public static int layout_D = 2131558448;
        public static int layout_E = 2131558449;
        public static int layout_F = 2131558459;
        public static int layout_G = 2131558460;
        public static int layout_H = 2131558464;
        /**
         * Jumps 64 above layout_H (2131558528 - 2131558464).
         */
        public static int layout_I = 2131558528;
        public static int layout_J = 2131558637;
        public static int layout_K = 2131558638;
        public static int layout_L = 2131558646;
        public static int layout_M = 2131558647;
        public static int layout_N = 2131558651;
        public static int layout_O = 2131558652;
        public static int layout_P = 2131558664;
        public static int layout_Q = 2131558665;
        public static int layout_R = 2131558666;
        /**
         * Highest layout value and the last uppercase letter present.
         */
        public static int layout_S = 2131558669;
        public static int layout_a = 2131558417;
        public static int layout_b = 2131558418;
        public static int layout_c = 2131558419;
        public static int layout_d = 2131558420;
        public static int layout_e = 2131558421;
        public static int layout_f = 2131558422;
        public static int layout_g = 2131558423;
        public static int layout_h = 2131558424;
        public static int layout_i = 2131558425;
        public static int layout_j = 2131558426;
        public static int layout_k = 2131558427;
        public static int layout_l = 2131558428;
        public static int layout_m = 2131558429;
        public static int layout_n = 2131558430;
        public static int layout_o = 2131558431;
        public static int layout_p = 2131558432;
        public static int layout_q = 2131558433;
        public static int layout_r = 2131558434;
        public static int layout_s = 2131558435;
        public static int layout_t = 2131558436;
        public static int layout_u = 2131558437;
        public static int layout_v = 2131558438;
        public static int layout_w = 2131558439;
        public static int layout_x = 2131558440;
        public static int layout_y = 2131558441;
        public static int layout_z = 2131558442;
    }

    /**
     * menu_a to menu_z run from 2131820544 to 2131820569, and menu_A to menu_D carry on up to
     * 2131820573. menu_E and menu_F lie well above, at 2131820924 and 2131820964.
     */
    public final static class MenuResources {
        public static int menu_A = 2131820570;
        public static int menu_B = 2131820571;
        public static int menu_C = 2131820572;
        public static int menu_D = 2131820573;
        /**
         * 351 above menu_D (2131820924 - 2131820573).
         */
        public static int menu_E = 2131820924;
        public static int menu_F = 2131820964;
        public static int menu_a = 2131820544;
        public static int menu_b = 2131820545;
        public static int menu_c = 2131820546;
        public static int menu_d = 2131820547;
        public static int menu_e = 2131820548;
        public static int menu_f = 2131820549;
        public static int menu_g = 2131820550;
        public static int menu_h = 2131820551;
        public static int menu_i = 2131820552;
        public static int menu_j = 2131820553;
        public static int menu_k = 2131820554;
        public static int menu_l = 2131820555;
        public static int menu_m = 2131820556;
        public static int menu_n = 2131820557;
        public static int menu_o = 2131820558;
        public static int menu_p = 2131820559;
        public static int menu_q = 2131820560;
        public static int menu_r = 2131820561;
        public static int menu_s = 2131820562;
        public static int menu_t = 2131820563;
        public static int menu_u = 2131820564;
        public static int menu_v = 2131820565;
        public static int menu_w = 2131820566;
        public static int menu_x = 2131820567;
        public static int menu_y = 2131820568;
        public static int menu_z = 2131820569;
    }

    /**
     * Largest identifier group. Every lowercase letter carries digits up to 5, but among uppercase
     * letters only A to L do; M to Z stop at 4. Value order does not follow name order everywhere:
     * string_l is below string_k, and string_S0 is below string_R0. Sorting these fields by name
     * and sorting them by value give different orders.
     */
    public final static class StringResources {
        public static int string_A = 2131886120;
        public static int string_A0 = 2131886169;
        public static int string_A1 = 2131886305;
        public static int string_A2 = 2131886452;
        public static int string_A3 = 2131886568;
        /**
         * 2131886878 is followed in value by string_D4 (2131886879), not by string_B4
         * (2131886884). B4 and C4 come after H4 (2131886883).
         */
        public static int string_A4 = 2131886878;
        public static int string_A5 = 2131886930;
        public static int string_B = 2131886121;
        public static int string_B0 = 2131886170;
        public static int string_B1 = 2131886306;
        public static int string_B2 = 2131886453;
        public static int string_B3 = 2131886569;
        public static int string_B4 = 2131886884;
        public static int string_B5 = 2131886931;
        public static int string_C = 2131886122;
        public static int string_C0 = 2131886171;
        public static int string_C1 = 2131886307;
        public static int string_C2 = 2131886454;
        public static int string_C3 = 2131886570;
        public static int string_C4 = 2131886885;
        public static int string_C5 = 2131886932;
        public static int string_D = 2131886123;
        public static int string_D0 = 2131886253;
        public static int string_D1 = 2131886308;
        public static int string_D2 = 2131886455;
        public static int string_D3 = 2131886571;
        public static int string_D4 = 2131886879;
        public static int string_D5 = 2131886933;
        public static int string_E = 2131886124;
        public static int string_E0 = 2131886245;
        public static int string_E1 = 2131886309;
        public static int string_E2 = 2131886457;
        public static int string_E3 = 2131886573;
        public static int string_E4 = 2131886880;
        public static int string_E5 = 2131886934;
        public static int string_F = 2131886125;
        public static int string_F0 = 2131886246;
        public static int string_F1 = 2131886310;
        public static int string_F2 = 2131886458;
        public static int string_F3 = 2131886576;
        public static int string_F4 = 2131886881;
        public static int string_F5 = 2131886935;
        public static int string_G = 2131886126;
        public static int string_G0 = 2131886247;
        public static int string_G1 = 2131886311;
        public static int string_G2 = 2131886522;
        public static int string_G3 = 2131886578;
        public static int string_G4 = 2131886882;
        public static int string_G5 = 2131886936;
        public static int string_H = 2131886127;
        public static int string_H0 = 2131886248;
        public static int string_H1 = 2131886312;
        public static int string_H2 = 2131886523;
        /**
         * H3, I3 and J3 run from 2131886644 to 2131886646, and T3 to X3 continue from 2131886647
         * to 2131886651. K3 to S3 lie higher, from 2131886752.
         */
        public static int string_H3 = 2131886644;
        public static int string_H4 = 2131886883;
        public static int string_H5 = 2131886937;
        public static int string_I = 2131886128;
        public static int string_I0 = 2131886257;
        public static int string_I1 = 2131886313;
        public static int string_I2 = 2131886524;
        public static int string_I3 = 2131886645;
        public static int string_I4 = 2131886886;
        public static int string_I5 = 2131886938;
        public static int string_J = 2131886129;
        public static int string_J0 = 2131886258;
        public static int string_J1 = 2131886314;
        public static int string_J2 = 2131886525;
        public static int string_J3 = 2131886646;
        public static int string_J4 = 2131886887;
        public static int string_J5 = 2131886939;
        public static int string_K = 2131886130;
        public static int string_K0 = 2131886259;
        public static int string_K1 = 2131886315;
        public static int string_K2 = 2131886526;
        public static int string_K3 = 2131886752;
        public static int string_K4 = 2131886888;
        public static int string_K5 = 2131886940;
        public static int string_L = 2131886131;
        public static int string_L0 = 2131886260;
        public static int string_L1 = 2131886316;
        public static int string_L2 = 2131886527;
        public static int string_L3 = 2131886753;
        public static int string_L4 = 2131886889;
        public static int string_L5 = 2131886941;
        public static int string_M = 2131886132;
        public static int string_M0 = 2131886265;
        public static int string_M1 = 2131886317;
        public static int string_M2 = 2131886528;
        public static int string_M3 = 2131886754;
        public static int string_M4 = 2131886890;
        public static int string_N = 2131886133;
        public static int string_N0 = 2131886266;
        public static int string_N1 = 2131886318;
        public static int string_N2 = 2131886529;
        public static int string_N3 = 2131886755;
        public static int string_N4 = 2131886891;
        public static int string_O = 2131886134;
        public static int string_O0 = 2131886267;
        public static int string_O1 = 2131886319;
        public static int string_O2 = 2131886530;
        public static int string_O3 = 2131886756;
        public static int string_O4 = 2131886892;
        public static int string_P = 2131886135;
        public static int string_P0 = 2131886268;
        public static int string_P1 = 2131886320;
        public static int string_P2 = 2131886531;
        public static int string_P3 = 2131886757;
        public static int string_P4 = 2131886893;
        public static int string_Q = 2131886136;
        public static int string_Q0 = 2131886269;
        public static int string_Q1 = 2131886321;
        public static int string_Q2 = 2131886532;
        public static int string_Q3 = 2131886758;
        public static int string_Q4 = 2131886894;
        public static int string_R = 2131886137;
        /**
         * At 2131886274 this field is above string_S0 through string_V0 (2131886270 to
         * 2131886273), out of step with name order.
         */
        public static int string_R0 = 2131886274;
        public static int string_R1 = 2131886322;
        public static int string_R2 = 2131886533;
        public static int string_R3 = 2131886759;
        public static int string_R4 = 2131886895;
        public static int string_S = 2131886138;
        public static int string_S0 = 2131886270;
        public static int string_S1 = 2131886323;
        public static int string_S2 = 2131886534;
        public static int string_S3 = 2131886760;
        public static int string_S4 = 2131886896;
        public static int string_T = 2131886139;
        public static int string_T0 = 2131886271;
        public static int string_T1 = 2131886324;
        public static int string_T2 = 2131886535;
        public static int string_T3 = 2131886647;
        public static int string_T4 = 2131886897;
        public static int string_U = 2131886140;
        public static int string_U0 = 2131886272;
        public static int string_U1 = 2131886325;
        public static int string_U2 = 2131886536;
        public static int string_U3 = 2131886648;
        public static int string_U4 = 2131886898;
        public static int string_V = 2131886141;
        public static int string_V0 = 2131886273;
        public static int string_V1 = 2131886326;
        public static int string_V2 = 2131886537;
        public static int string_V3 = 2131886649;
        public static int string_V4 = 2131886899;
        public static int string_W = 2131886142;
        public static int string_W0 = 2131886275;
        public static int string_W1 = 2131886327;
        public static int string_W2 = 2131886538;
        public static int string_W3 = 2131886650;
        public static int string_W4 = 2131886900;
        public static int string_X = 2131886143;
        public static int string_X0 = 2131886276;
        public static int string_X1 = 2131886328;
        public static int string_X2 = 2131886539;
        public static int string_X3 = 2131886651;
        public static int string_X4 = 2131886901;
        public static int string_Y = 2131886144;
        public static int string_Y0 = 2131886277;
        public static int string_Y1 = 2131886329;
        public static int string_Y2 = 2131886540;
        /**
         * string_Y3 (2131886654) is above string_Z3 (2131886652), reversing their name order.
         */
        public static int string_Y3 = 2131886654;
        public static int string_Y4 = 2131886902;
        public static int string_Z = 2131886145;
        public static int string_Z0 = 2131886278;
        public static int string_Z1 = 2131886330;
        public static int string_Z2 = 2131886541;
        public static int string_Z3 = 2131886652;
        public static int string_Z4 = 2131886903;
        /**
         * Smallest value in this class. string_a to string_e step by one up to 2131886088, and
         * string_f jumps to 2131886095.
         */
        public static int string_a = 2131886084;
        public static int string_a0 = 2131886146;
        public static int string_a1 = 2131886279;
        public static int string_a2 = 2131886331;
        public static int string_a3 = 2131886542;
        public static int string_a4 = 2131886653;
        public static int string_a5 = 2131886904;
        public static int string_b = 2131886085;
        public static int string_b0 = 2131886147;
        public static int string_b1 = 2131886280;
        public static int string_b2 = 2131886332;
        public static int string_b3 = 2131886543;
        public static int string_b4 = 2131886655;
        public static int string_b5 = 2131886905;
        public static int string_c = 2131886086;
        public static int string_c0 = 2131886148;
        public static int string_c1 = 2131886281;
        public static int string_c2 = 2131886333;
        public static int string_c3 = 2131886544;
        public static int string_c4 = 2131886656;
        public static int string_c5 = 2131886906;
        public static int string_d = 2131886087;
        public static int string_d0 = 2131886149;
        public static int string_d1 = 2131886282;
        public static int string_d2 = 2131886334;
        public static int string_d3 = 2131886545;
        public static int string_d4 = 2131886659;
        public static int string_d5 = 2131886907;
        public static int string_e = 2131886088;
        public static int string_e0 = 2131886150;
        public static int string_e1 = 2131886283;
        public static int string_e2 = 2131886335;
        public static int string_e3 = 2131886546;
        public static int string_e4 = 2131886657;
        public static int string_e5 = 2131886908;
        public static int string_f = 2131886095;
        public static int string_f0 = 2131886156;
        public static int string_f1 = 2131886284;
        public static int string_f2 = 2131886428;
        public static int string_f3 = 2131886547;
        public static int string_f4 = 2131886658;
        public static int string_f5 = 2131886909;
        public static int string_g = 2131886096;
        public static int string_g0 = 2131886157;
        public static int string_g1 = 2131886285;
        public static int string_g2 = 2131886429;
        public static int string_g3 = 2131886548;
        public static int string_g4 = 2131886660;
        public static int string_g5 = 2131886910;
        public static int string_h = 2131886097;
        public static int string_h0 = 2131886158;
        public static int string_h1 = 2131886286;
        public static int string_h2 = 2131886434;
        public static int string_h3 = 2131886549;
        public static int string_h4 = 2131886661;
        public static int string_h5 = 2131886911;
        public static int string_i = 2131886098;
        public static int string_i0 = 2131886204;
        public static int string_i1 = 2131886287;
        public static int string_i2 = 2131886435;
        public static int string_i3 = 2131886550;
        public static int string_i4 = 2131886662;
        public static int string_i5 = 2131886912;
        public static int string_j = 2131886099;
        public static int string_j0 = 2131886205;
        public static int string_j1 = 2131886288;
        public static int string_j2 = 2131886436;
        public static int string_j3 = 2131886551;
        public static int string_j4 = 2131886663;
        public static int string_j5 = 2131886913;
        /**
         * string_k (2131886102) is one above string_l (2131886101), the reverse of their name
         * order.
         */
        public static int string_k = 2131886102;
        public static int string_k0 = 2131886206;
        public static int string_k1 = 2131886289;
        public static int string_k2 = 2131886437;
        public static int string_k3 = 2131886552;
        public static int string_k4 = 2131886666;
        public static int string_k5 = 2131886914;
        public static int string_l = 2131886101;
        public static int string_l0 = 2131886207;
        public static int string_l1 = 2131886295;
        public static int string_l2 = 2131886438;
        public static int string_l3 = 2131886553;
        public static int string_l4 = 2131886664;
        public static int string_l5 = 2131886915;
        public static int string_m = 2131886106;
        public static int string_m0 = 2131886208;
        public static int string_m1 = 2131886296;
        public static int string_m2 = 2131886439;
        public static int string_m3 = 2131886554;
        public static int string_m4 = 2131886665;
        public static int string_m5 = 2131886916;
        public static int string_n = 2131886107;
        public static int string_n0 = 2131886209;
        public static int string_n1 = 2131886290;
        public static int string_n2 = 2131886440;
        public static int string_n3 = 2131886555;
        public static int string_n4 = 2131886667;
        public static int string_n5 = 2131886917;
        public static int string_o = 2131886108;
        public static int string_o0 = 2131886210;
        public static int string_o1 = 2131886291;
        public static int string_o2 = 2131886441;
        public static int string_o3 = 2131886556;
        public static int string_o4 = 2131886668;
        public static int string_o5 = 2131886918;
        public static int string_p = 2131886109;
        public static int string_p0 = 2131886159;
        public static int string_p1 = 2131886292;
        public static int string_p2 = 2131886442;
        public static int string_p3 = 2131886557;
        public static int string_p4 = 2131886867;
        public static int string_p5 = 2131886919;
        public static int string_q = 2131886110;
        public static int string_q0 = 2131886160;
        public static int string_q1 = 2131886293;
        public static int string_q2 = 2131886443;
        public static int string_q3 = 2131886558;
        public static int string_q4 = 2131886868;
        public static int string_q5 = 2131886920;
        public static int string_r = 2131886111;
        public static int string_r0 = 2131886161;
        public static int string_r1 = 2131886294;
        public static int string_r2 = 2131886444;
        public static int string_r3 = 2131886559;
        public static int string_r4 = 2131886869;
        public static int string_r5 = 2131886921;
        public static int string_s = 2131886112;
        public static int string_s0 = 2131886165;
        public static int string_s1 = 2131886297;
        public static int string_s2 = 2131886445;
        public static int string_s3 = 2131886560;
        public static int string_s4 = 2131886870;
        public static int string_s5 = 2131886922;
        public static int string_t = 2131886113;
        public static int string_t0 = 2131886162;
        public static int string_t1 = 2131886298;
        public static int string_t2 = 2131886446;
        public static int string_t3 = 2131886561;
        public static int string_t4 = 2131886871;
        public static int string_t5 = 2131886923;
        public static int string_u = 2131886114;
        public static int string_u0 = 2131886163;
        public static int string_u1 = 2131886299;
        public static int string_u2 = 2131886447;
        public static int string_u3 = 2131886562;
        public static int string_u4 = 2131886872;
        public static int string_u5 = 2131886924;
        public static int string_v = 2131886115;
        public static int string_v0 = 2131886164;
        public static int string_v1 = 2131886300;
        public static int string_v2 = 2131886448;
        public static int string_v3 = 2131886563;
        public static int string_v4 = 2131886873;
        public static int string_v5 = 2131886925;
        public static int string_w = 2131886116;
        public static int string_w0 = 2131886166;
        public static int string_w1 = 2131886301;
        public static int string_w2 = 2131886449;
        public static int string_w3 = 2131886564;
        public static int string_w4 = 2131886874;
        public static int string_w5 = 2131886926;
        public static int string_x = 2131886117;
        public static int string_x0 = 2131886167;
        public static int string_x1 = 2131886302;
        public static int string_x2 = 2131886450;
        public static int string_x3 = 2131886565;
        public static int string_x4 = 2131886875;
        public static int string_x5 = 2131886927;
        public static int string_y = 2131886118;
        public static int string_y0 = 2131886168;
        public static int string_y1 = 2131886303;
        public static int string_y2 = 2131886456;
        public static int string_y3 = 2131886566;
        public static int string_y4 = 2131886876;
        public static int string_y5 = 2131886928;
        public static int string_z = 2131886119;
        public static int string_z0 = 2131886172;
        public static int string_z1 = 2131886304;
        public static int string_z2 = 2131886451;
        public static int string_z3 = 2131886567;
        public static int string_z4 = 2131886877;
        public static int string_z5 = 2131886929;
    }

    /**
     * Holds two kinds of member. The int[] fields list identifiers; low values (below attr_a's
     * 2130968576) match no field in this document, and most of the rest equal AttrResources
     * values. The int fields are small positions. Names follow the sequence a–z, A–Z, a0–Z0, …,
     * aa, ab, and so on. In the cases traced below, the int fields that follow an array in that
     * sequence run from 0 up to the array's length minus 1. An int field with no initializer holds
     * 0.
     */
    public final static class StyleableResources {
        /**
         * Part of the run that follows styleable_a: styleable_b (0), styleable_c (1) … styleable_z
         * (24), then styleable_A (25) up to styleable_D (28). That makes 29 values, one for each
         * element of the 29-element styleable_a.
         */
        public static int styleable_A = 25;
        public static int styleable_A0 = 3;
        public static int styleable_A1 = 19;
        public static int styleable_A2 = 71;
        public static int styleable_A3 = 123;
        public static int styleable_A4 = 31;
        public static int styleable_A5 = 83;
        public static int styleable_A6 = 25;
        public static int styleable_A7 = 77;
        public static int styleable_A8 = 35;
        public static int styleable_A9 = 87;
        /**
         * Has no initializer, so it holds 0. It starts the run Aa, Ba … Ja (0 to 9) that follows
         * styleable_za, which has ten elements.
         */
        public static int styleable_Aa;
        public static int styleable_Ab = 8;
        public static int styleable_Ac = 4;
        public static int styleable_Ad = 24;
        public static int styleable_Ae = 8;
        public static int styleable_Af = 1;
        /**
         * Holds 0 and opens Ag to Eg (0 to 4), the positions of the five-element styleable_zg.
         */
        public static int styleable_Ag;
        public static int styleable_Ah;
        public static int styleable_Ai;
        public static int styleable_Aj = 9;
        public static int styleable_B = 26;
        public static int styleable_B1 = 20;
        public static int styleable_B2 = 72;
        public static int styleable_B3 = 124;
        public static int styleable_B4 = 32;
        public static int styleable_B5 = 84;
        public static int styleable_B6 = 26;
        public static int styleable_B7 = 78;
        public static int styleable_B8 = 36;
        public static int styleable_B9 = 88;
        public static int styleable_Ba = 1;
        public static int styleable_Bb = 9;
        public static int styleable_Bc = 5;
        public static int styleable_Bd = 25;
        public static int styleable_Bf = 2;
        public static int styleable_Bg = 1;
        public static int styleable_Bh = 1;
        public static int styleable_Bi = 1;
        public static int styleable_Bj = 10;
        /**
         * Holds 0. C0 through I0 run from 0 to 6, one for each of the seven elements of
         * styleable_B0.
         */
        public static int styleable_C = 27;
        public static int styleable_C0;
        public static int styleable_C1 = 21;
        public static int styleable_C2 = 73;
        public static int styleable_C3 = 125;
        public static int styleable_C4 = 33;
        public static int styleable_C5 = 85;
        public static int styleable_C6 = 27;
        public static int styleable_C7 = 79;
        public static int styleable_C8 = 37;
        public static int styleable_C9 = 89;
        public static int styleable_Ca = 2;
        public static int styleable_Cb = 10;
        public static int styleable_Cc = 6;
        public static int styleable_Cd = 26;
        public static int styleable_Ce;
        public static int styleable_Cf = 3;
        public static int styleable_Cg = 2;
        public static int styleable_Ch = 2;
        public static int styleable_Ci = 2;
        /**
         * Ends the run at 28, the last valid position in styleable_a. An index of 29 would be out
         * of range and would throw ArrayIndexOutOfBoundsException.
         */
        public static int styleable_D = 28;
        public static int styleable_D0 = 1;
        public static int styleable_D1 = 22;
        public static int styleable_D2 = 74;
        public static int styleable_D3 = 126;
        public static int styleable_D4 = 34;
        public static int styleable_D5 = 86;
        public static int styleable_D6 = 28;
        public static int styleable_D7 = 80;
        public static int styleable_D8 = 38;
        public static int styleable_D9 = 90;
        public static int styleable_Da = 3;
        public static int styleable_Db = 11;
        public static int styleable_Dc = 7;
        public static int styleable_Dd = 27;
        public static int styleable_De = 1;
        public static int styleable_Df = 4;
        public static int styleable_Dg = 3;
        public static int styleable_Dh = 3;
        public static int styleable_Di = 3;
        public static int styleable_Dj;
        public static int styleable_E0 = 2;
        public static int styleable_E1 = 23;
        public static int styleable_E2 = 75;
        public static int styleable_E4 = 35;
        public static int styleable_E5 = 87;
        public static int styleable_E6 = 29;
        public static int styleable_E7 = 81;
        public static int styleable_E8 = 39;
        public static int styleable_E9 = 91;
        public static int styleable_Ea = 4;
        public static int styleable_Eb = 12;
        public static int styleable_Ec = 8;
        public static int styleable_Ed = 28;
        public static int styleable_Ee = 2;
        public static int styleable_Ef = 5;
        public static int styleable_Eg = 4;
        public static int styleable_Eh = 4;
        public static int styleable_Ei = 4;
        public static int styleable_Ej = 1;
        /**
         * Holds 0, the only valid position in the one-element styleable_E.
         */
        public static int styleable_F;
        public static int styleable_F0 = 3;
        public static int styleable_F1 = 24;
        public static int styleable_F2 = 76;
        /**
         * Holds 0, for the one-element styleable_E3.
         */
        public static int styleable_F3;
        public static int styleable_F4 = 36;
        public static int styleable_F5 = 88;
        public static int styleable_F6 = 30;
        public static int styleable_F7 = 82;
        public static int styleable_F8 = 40;
        public static int styleable_F9 = 92;
        public static int styleable_Fa = 5;
        public static int styleable_Fb = 13;
        public static int styleable_Fc = 9;
        public static int styleable_Fd = 29;
        public static int styleable_Fe = 3;
        public static int styleable_Fi = 5;
        public static int styleable_Fj = 2;
        public static int styleable_G0 = 4;
        public static int styleable_G1 = 25;
        public static int styleable_G2 = 77;
        public static int styleable_G4 = 37;
        public static int styleable_G5 = 89;
        public static int styleable_G6 = 31;
        public static int styleable_G7 = 83;
        public static int styleable_G8 = 41;
        public static int styleable_G9 = 93;
        public static int styleable_Ga = 6;
        public static int styleable_Gb = 14;
        public static int styleable_Gc = 10;
        public static int styleable_Gd = 30;
        public static int styleable_Gf;
        public static int styleable_Gg;
        public static int styleable_Gh;
        public static int styleable_Gi = 6;
        public static int styleable_Gj = 3;
        /**
         * Holds 0, for the one-element styleable_G.
         */
        public static int styleable_H;
        public static int styleable_H0 = 5;
        public static int styleable_H1 = 26;
        public static int styleable_H2 = 78;
        /**
         * Holds 0; with styleable_I3 (1) it covers the two elements of styleable_G3.
         */
        public static int styleable_H3;
        public static int styleable_H4 = 38;
        public static int styleable_H5 = 90;
        public static int styleable_H6 = 32;
        public static int styleable_H7 = 84;
        public static int styleable_H8 = 42;
        public static int styleable_H9 = 94;
        public static int styleable_Ha = 7;
        public static int styleable_Hb = 15;
        public static int styleable_Hc = 11;
        public static int styleable_Hd = 31;
        public static int styleable_He;
        public static int styleable_Hf = 1;
        public static int styleable_Hg = 1;
        public static int styleable_Hh = 1;
        public static int styleable_Hi = 7;
        public static int styleable_Hj = 4;
        public static int styleable_I0 = 6;
        public static int styleable_I1 = 27;
        public static int styleable_I2 = 79;
        public static int styleable_I3 = 1;
        public static int styleable_I4 = 39;
        public static int styleable_I5 = 91;
        public static int styleable_I6 = 33;
        public static int styleable_I7 = 85;
        public static int styleable_I8 = 43;
        public static int styleable_I9 = 95;
        public static int styleable_Ia = 8;
        public static int styleable_Ib = 16;
        public static int styleable_Ic = 12;
        public static int styleable_Id = 32;
        public static int styleable_Ie = 1;
        public static int styleable_If = 2;
        public static int styleable_Ii = 8;
        public static int styleable_J1 = 28;
        public static int styleable_J2 = 80;
        public static int styleable_J4 = 40;
        public static int styleable_J5 = 92;
        public static int styleable_J6 = 34;
        public static int styleable_J7 = 86;
        public static int styleable_J8 = 44;
        public static int styleable_J9 = 96;
        public static int styleable_Ja = 9;
        public static int styleable_Jb = 17;
        public static int styleable_Jc = 13;
        public static int styleable_Jd = 33;
        public static int styleable_Jf = 3;
        public static int styleable_Jg;
        public static int styleable_Jh;
        public static int styleable_Ji = 9;
        public static int styleable_Jj;
        /**
         * Holds 0. K, L, M, N, O and P run from 0 to 5 over the six elements of styleable_J.
         */
        public static int styleable_K;
        /**
         * Holds 0. K0 to Z0 run from 0 to 15, and a1 to f1 carry on to 21, giving 22 positions for
         * the 22-element styleable_J0.
         */
        public static int styleable_K0;
        public static int styleable_K1 = 29;
        public static int styleable_K2 = 81;
        /**
         * Holds 0. K3 to O3 run from 0 to 4 over the five elements of styleable_J3.
         */
        public static int styleable_K3;
        public static int styleable_K4 = 41;
        public static int styleable_K5 = 93;
        public static int styleable_K6 = 35;
        public static int styleable_K7 = 87;
        public static int styleable_K8 = 45;
        public static int styleable_K9 = 97;
        public static int styleable_Kc = 14;
        public static int styleable_Kd = 34;
        public static int styleable_Ke;
        public static int styleable_Kf = 4;
        public static int styleable_Kg = 1;
        public static int styleable_Kh = 1;
        public static int styleable_Ki = 10;
        public static int styleable_Kj = 1;
        public static int styleable_L = 1;
        public static int styleable_L0 = 1;
        public static int styleable_L1 = 30;
        public static int styleable_L2 = 82;
        public static int styleable_L3 = 1;
        public static int styleable_L4 = 42;
        public static int styleable_L5 = 94;
        public static int styleable_L6 = 36;
        public static int styleable_L7 = 88;
        public static int styleable_L8 = 46;
        public static int styleable_L9 = 98;
        public static int styleable_La;
        public static int styleable_Lb;
        public static int styleable_Lc = 15;
        public static int styleable_Ld = 35;
        public static int styleable_Le = 1;
        public static int styleable_Lf = 5;
        public static int styleable_Lg = 2;
        public static int styleable_Lh = 2;
        public static int styleable_Li = 11;
        public static int styleable_Lj = 2;
        public static int styleable_M = 2;
        public static int styleable_M0 = 2;
        public static int styleable_M1 = 31;
        public static int styleable_M2 = 83;
        public static int styleable_M3 = 2;
        public static int styleable_M4 = 43;
        public static int styleable_M5 = 95;
        public static int styleable_M6 = 37;
        public static int styleable_M7 = 89;
        public static int styleable_M8 = 47;
        public static int styleable_M9 = 99;
        public static int styleable_Ma = 1;
        public static int styleable_Mb = 1;
        public static int styleable_Mc = 16;
        public static int styleable_Md = 36;
        public static int styleable_Me = 2;
        public static int styleable_Mg = 3;
        public static int styleable_Mh = 3;
        public static int styleable_Mi = 12;
        public static int styleable_Mj = 3;
        public static int styleable_N = 3;
        public static int styleable_N0 = 3;
        public static int styleable_N1 = 32;
        public static int styleable_N2 = 84;
        public static int styleable_N3 = 3;
        public static int styleable_N4 = 44;
        public static int styleable_N5 = 96;
        public static int styleable_N6 = 38;
        public static int styleable_N8 = 48;
        public static int styleable_N9 = 100;
        public static int styleable_Na = 2;
        public static int styleable_Nb = 2;
        public static int styleable_Nc = 17;
        public static int styleable_Nd = 37;
        public static int styleable_Ne = 3;
        public static int styleable_Nf;
        public static int styleable_Ng = 4;
        public static int styleable_Nh = 4;
        public static int styleable_Ni = 13;
        public static int styleable_Nj = 4;
        public static int styleable_O = 4;
        public static int styleable_O0 = 4;
        public static int styleable_O1 = 33;
        public static int styleable_O2 = 85;
        public static int styleable_O3 = 4;
        public static int styleable_O4 = 45;
        public static int styleable_O5 = 97;
        public static int styleable_O6 = 39;
        /**
         * Holds 0; with styleable_P7 (1) it covers the two-element styleable_N7. So P7 = 1 is not
         * part of the run that starts at R7.
         */
        public static int styleable_O7;
        public static int styleable_O8 = 49;
        public static int styleable_O9 = 101;
        public static int styleable_Ob = 3;
        public static int styleable_Oc = 18;
        public static int styleable_Od = 38;
        public static int styleable_Oe = 4;
        public static int styleable_Of = 1;
        public static int styleable_Og = 5;
        public static int styleable_Oh = 5;
        public static int styleable_Oi = 14;
        public static int styleable_P = 5;
        public static int styleable_P0 = 5;
        public static int styleable_P1 = 34;
        public static int styleable_P2 = 86;
        public static int styleable_P4 = 46;
        public static int styleable_P5 = 98;
        public static int styleable_P6 = 40;
        public static int styleable_P7 = 1;
        public static int styleable_P8 = 50;
        public static int styleable_P9 = 102;
        public static int styleable_Pa;
        public static int styleable_Pb = 4;
        public static int styleable_Pc = 19;
        public static int styleable_Pd = 39;
        public static int styleable_Pe = 5;
        public static int styleable_Pg = 6;
        public static int styleable_Pi = 15;
        public static int styleable_Pj;
        public static int styleable_Q0 = 6;
        public static int styleable_Q1 = 35;
        public static int styleable_Q2 = 87;
        /**
         * Holds 0. Q3, R3, S3 and T3 run from 0 to 3 over the four elements of styleable_P3.
         */
        public static int styleable_Q3;
        public static int styleable_Q4 = 47;
        public static int styleable_Q5 = 99;
        public static int styleable_Q6 = 41;
        public static int styleable_Q8 = 51;
        public static int styleable_Q9 = 103;
        public static int styleable_Qa = 1;
        public static int styleable_Qb = 5;
        public static int styleable_Qd = 40;
        public static int styleable_Qf;
        public static int styleable_Qg = 7;
        public static int styleable_Qh;
        public static int styleable_Qi = 16;
        public static int styleable_Qj = 1;
        /**
         * Holds 0; with styleable_S (1) it covers the two-element styleable_Q.
         */
        public static int styleable_R;
        public static int styleable_R0 = 7;
        public static int styleable_R1 = 36;
        public static int styleable_R2 = 88;
        public static int styleable_R3 = 1;
        public static int styleable_R4 = 48;
        public static int styleable_R5 = 100;
        public static int styleable_R6 = 42;
        /**
         * Holds 0 and starts the run after styleable_Q7. R7 to Z7 are 0 to 8, a8 to z8 are 9 to
         * 34, A8 to Z8 are 35 to 60, a9 to z9 are 61 to 86, and A9 to X9 end at 110.
         */
        public static int styleable_R7;
        public static int styleable_R8 = 52;
        public static int styleable_R9 = 104;
        public static int styleable_Rb = 6;
        public static int styleable_Rc;
        public static int styleable_Rd = 41;
        public static int styleable_Re;
        public static int styleable_Rf = 1;
        public static int styleable_Rg = 8;
        public static int styleable_Ri = 17;
        public static int styleable_Rj = 2;
        public static int styleable_S = 1;
        public static int styleable_S0 = 8;
        public static int styleable_S1 = 37;
        public static int styleable_S2 = 89;
        public static int styleable_S3 = 2;
        public static int styleable_S4 = 49;
        public static int styleable_S5 = 101;
        public static int styleable_S6 = 43;
        public static int styleable_S7 = 1;
        public static int styleable_S8 = 53;
        public static int styleable_S9 = 105;
        public static int styleable_Sa;
        public static int styleable_Sb = 7;
        public static int styleable_Sc = 1;
        public static int styleable_Sd = 42;
        public static int styleable_Se = 1;
        public static int styleable_Sf = 2;
        public static int styleable_Sg = 9;
        public static int styleable_Sh;
        public static int styleable_Si = 18;
        public static int styleable_T0 = 9;
        public static int styleable_T1 = 38;
        public static int styleable_T2 = 90;
        public static int styleable_T3 = 3;
        public static int styleable_T4 = 50;
        public static int styleable_T5 = 102;
        public static int styleable_T6 = 44;
        public static int styleable_T7 = 2;
        public static int styleable_T8 = 54;
        public static int styleable_T9 = 106;
        public static int styleable_Ta = 1;
        public static int styleable_Tb = 8;
        public static int styleable_Tc = 2;
        public static int styleable_Td = 43;
        public static int styleable_Te = 2;
        public static int styleable_Tf = 3;
        public static int styleable_Tg = 10;
        public static int styleable_Ti = 19;
        public static int styleable_Tj;
        /**
         * Holds 0. U to Z run from 0 to 5, and styleable_a0 (6) and styleable_b0 (7) complete the
         * eight positions of styleable_T.
         */
        public static int styleable_U;
        public static int styleable_U0 = 10;
        public static int styleable_U1 = 39;
        public static int styleable_U2 = 91;
        public static int styleable_U4 = 51;
        public static int styleable_U5 = 103;
        public static int styleable_U6 = 45;
        public static int styleable_U7 = 3;
        public static int styleable_U8 = 55;
        public static int styleable_U9 = 107;
        public static int styleable_Ua = 2;
        public static int styleable_Ub = 9;
        public static int styleable_Uc = 3;
        public static int styleable_Ud = 44;
        public static int styleable_Ue = 3;
        public static int styleable_Uf = 4;
        public static int styleable_Ug = 11;
        public static int styleable_Uh;
        public static int styleable_Ui = 20;
        public static int styleable_Uj = 1;
        public static int styleable_V = 1;
        public static int styleable_V0 = 11;
        public static int styleable_V1 = 40;
        public static int styleable_V2 = 92;
        /**
         * Holds 0 and starts the run after styleable_U3. V3 to Z3 are 0 to 4, a4 to z4 are 5 to
         * 30, A4 to Z4 are 31 to 56, and a5 to Z5 are 57 to 108.
         */
        public static int styleable_V3;
        public static int styleable_V4 = 52;
        public static int styleable_V5 = 104;
        public static int styleable_V6 = 46;
        public static int styleable_V7 = 4;
        public static int styleable_V8 = 56;
        public static int styleable_V9 = 108;
        public static int styleable_Va = 3;
        public static int styleable_Vb = 10;
        public static int styleable_Vc = 4;
        public static int styleable_Vd = 45;
        public static int styleable_Ve = 4;
        public static int styleable_Vf = 5;
        public static int styleable_Vh = 1;
        public static int styleable_Vi = 21;
        public static int styleable_Vj = 2;
        public static int styleable_W = 2;
        public static int styleable_W0 = 12;
        public static int styleable_W1 = 41;
        public static int styleable_W2 = 93;
        public static int styleable_W3 = 1;
        public static int styleable_W4 = 53;
        public static int styleable_W5 = 105;
        public static int styleable_W6 = 47;
        public static int styleable_W7 = 5;
        public static int styleable_W8 = 57;
        public static int styleable_W9 = 109;
        public static int styleable_Wa = 4;
        public static int styleable_Wb = 11;
        public static int styleable_Wc = 5;
        public static int styleable_Wd = 46;
        public static int styleable_We = 5;
        public static int styleable_Wg;
        public static int styleable_Wh = 2;
        public static int styleable_Wi = 22;
        public static int styleable_X = 3;
        public static int styleable_X0 = 13;
        public static int styleable_X1 = 42;
        public static int styleable_X2 = 94;
        public static int styleable_X3 = 2;
        public static int styleable_X4 = 54;
        public static int styleable_X5 = 106;
        public static int styleable_X6 = 48;
        public static int styleable_X7 = 6;
        public static int styleable_X8 = 58;
        public static int styleable_X9 = 110;
        public static int styleable_Xa = 5;
        public static int styleable_Xb = 12;
        public static int styleable_Xc = 6;
        public static int styleable_Xd = 47;
        public static int styleable_Xe = 6;
        public static int styleable_Xf;
        public static int styleable_Xg = 1;
        public static int styleable_Xh = 3;
        public static int styleable_Xi = 23;
        public static int styleable_Y = 4;
        public static int styleable_Y0 = 14;
        public static int styleable_Y1 = 43;
        public static int styleable_Y2 = 95;
        public static int styleable_Y3 = 3;
        public static int styleable_Y4 = 55;
        public static int styleable_Y5 = 107;
        public static int styleable_Y6 = 49;
        public static int styleable_Y7 = 7;
        public static int styleable_Y8 = 59;
        public static int styleable_Ya = 6;
        public static int styleable_Yb = 13;
        public static int styleable_Yc = 7;
        public static int styleable_Yd = 48;
        public static int styleable_Ye = 7;
        public static int styleable_Yf = 1;
        public static int styleable_Yg = 2;
        public static int styleable_Yh = 4;
        public static int styleable_Yi = 24;
        public static int styleable_Z = 5;
        public static int styleable_Z0 = 15;
        public static int styleable_Z1 = 44;
        public static int styleable_Z2 = 96;
        public static int styleable_Z3 = 4;
        public static int styleable_Z4 = 56;
        public static int styleable_Z5 = 108;
        public static int styleable_Z6 = 50;
        public static int styleable_Z7 = 8;
        public static int styleable_Z8 = 60;
        /**
         * Holds 0; together with aa (1) through ha (8) it gives nine positions, the length of
         * styleable_Y9.
         */
        public static int styleable_Z9;
        public static int styleable_Za = 7;
        public static int styleable_Zb = 14;
        public static int styleable_Zc = 8;
        public static int styleable_Zd = 49;
        public static int styleable_Ze = 8;
        public static int styleable_Zg = 3;
        public static int styleable_Zh = 5;
        public static int styleable_Zi = 25;
        /**
         * Its value, 6, continues the run that starts at styleable_U (0); it does not start a run
         * of its own.
         */
        public static int styleable_a0 = 6;
        public static int styleable_a1 = 16;
        public static int styleable_a2 = 45;
        public static int styleable_a3 = 97;
        public static int styleable_a4 = 5;
        public static int styleable_a5 = 57;
        public static int styleable_a7 = 51;
        public static int styleable_a8 = 9;
        public static int styleable_a9 = 61;
        public static int styleable_aa = 1;
        public static int styleable_ab = 8;
        public static int styleable_ac = 15;
        public static int styleable_ad = 9;
        public static int styleable_ae = 50;
        public static int styleable_af = 9;
        public static int styleable_ag;
        public static int styleable_ah = 4;
        public static int styleable_ai = 6;
        public static int styleable_aj = 26;
        /**
         * Holds 0, the first position of styleable_a.
         */
        public static int styleable_b;
        public static int styleable_b0 = 7;
        public static int styleable_b1 = 17;
        public static int styleable_b2 = 46;
        public static int styleable_b3 = 98;
        public static int styleable_b4 = 6;
        public static int styleable_b5 = 58;
        /**
         * Holds 0 and starts the run after styleable_a6. c6 to z6 are 1 to 24, A6 to Z6 are 25 to
         * 50, a7 to z7 are 51 to 76, and A7 to M7 end at 89.
         */
        public static int styleable_b6;
        public static int styleable_b7 = 52;
        public static int styleable_b8 = 10;
        public static int styleable_b9 = 62;
        public static int styleable_ba = 2;
        public static int styleable_bb = 9;
        public static int styleable_bc = 16;
        public static int styleable_be = 51;
        public static int styleable_bf = 10;
        public static int styleable_bg = 1;
        public static int styleable_bh = 5;
        public static int styleable_bi = 7;
        public static int styleable_bj = 27;
        public static int styleable_c = 1;
        public static int styleable_c1 = 18;
        public static int styleable_c2 = 47;
        public static int styleable_c3 = 99;
        public static int styleable_c4 = 7;
        public static int styleable_c5 = 59;
        public static int styleable_c6 = 1;
        public static int styleable_c7 = 53;
        public static int styleable_c8 = 11;
        public static int styleable_c9 = 63;
        public static int styleable_ca = 3;
        public static int styleable_cb = 10;
        public static int styleable_cc = 17;
        public static int styleable_cd;
        public static int styleable_ce = 52;
        public static int styleable_cf = 11;
        public static int styleable_cg = 2;
        public static int styleable_ch = 6;
        public static int styleable_ci = 8;
        public static int styleable_cj = 28;
        public static int styleable_d = 2;
        /**
         * Holds 0. d0 to i0 run from 0 to 5 over the six elements of styleable_c0.
         */
        public static int styleable_d0;
        public static int styleable_d1 = 19;
        public static int styleable_d2 = 48;
        public static int styleable_d3 = 100;
        public static int styleable_d4 = 8;
        public static int styleable_d5 = 60;
        public static int styleable_d6 = 2;
        public static int styleable_d7 = 54;
        public static int styleable_d8 = 12;
        public static int styleable_d9 = 64;
        public static int styleable_da = 4;
        public static int styleable_db = 11;
        public static int styleable_dc = 18;
        public static int styleable_dd = 1;
        public static int styleable_de = 53;
        public static int styleable_df = 12;
        public static int styleable_dh = 7;
        public static int styleable_di = 9;
        public static int styleable_dj = 29;
        public static int styleable_e = 3;
        public static int styleable_e0 = 1;
        public static int styleable_e1 = 20;
        public static int styleable_e2 = 49;
        public static int styleable_e3 = 101;
        public static int styleable_e4 = 9;
        public static int styleable_e5 = 61;
        public static int styleable_e6 = 3;
        public static int styleable_e7 = 55;
        public static int styleable_e8 = 13;
        public static int styleable_e9 = 65;
        public static int styleable_ea = 5;
        public static int styleable_ec = 19;
        public static int styleable_ed = 2;
        public static int styleable_ee = 54;
        public static int styleable_ef = 13;
        public static int styleable_eg;
        public static int styleable_eh = 8;
        public static int styleable_ei = 10;
        public static int styleable_f = 4;
        public static int styleable_f0 = 2;
        public static int styleable_f1 = 21;
        public static int styleable_f2 = 50;
        public static int styleable_f3 = 102;
        public static int styleable_f4 = 10;
        public static int styleable_f5 = 62;
        public static int styleable_f6 = 4;
        public static int styleable_f7 = 56;
        public static int styleable_f8 = 14;
        public static int styleable_f9 = 66;
        public static int styleable_fa = 6;
        public static int styleable_fb;
        public static int styleable_fd = 3;
        public static int styleable_fe = 55;
        public static int styleable_ff = 14;
        public static int styleable_fg = 1;
        public static int styleable_fh = 9;
        public static int styleable_fi = 11;
        public static int styleable_fj;
        public static int styleable_g = 5;
        public static int styleable_g0 = 3;
        public static int styleable_g2 = 51;
        public static int styleable_g3 = 103;
        public static int styleable_g4 = 11;
        public static int styleable_g5 = 63;
        public static int styleable_g6 = 5;
        public static int styleable_g7 = 57;
        public static int styleable_g8 = 15;
        public static int styleable_g9 = 67;
        public static int styleable_ga = 7;
        public static int styleable_gb = 1;
        public static int styleable_gd = 4;
        public static int styleable_ge = 56;
        public static int styleable_gf = 15;
        public static int styleable_gh = 10;
        public static int styleable_gi = 12;
        public static int styleable_gj = 1;
        public static int styleable_h = 6;
        public static int styleable_h0 = 4;
        /**
         * Holds 0 and starts the longest run here, after the 127-element styleable_g1. i1 to z1
         * are 1 to 18, A1 to Z1 are 19 to 44, a2 to z2 are 45 to 70, A2 to Z2 are 71 to 96, a3 to
         * z3 are 97 to 122, and A3 to D3 end at 126.
         */
        public static int styleable_h1;
        public static int styleable_h2 = 52;
        public static int styleable_h3 = 104;
        public static int styleable_h4 = 12;
        public static int styleable_h5 = 64;
        public static int styleable_h6 = 6;
        public static int styleable_h7 = 58;
        public static int styleable_h8 = 16;
        public static int styleable_h9 = 68;
        public static int styleable_ha = 8;
        public static int styleable_hd = 5;
        public static int styleable_he = 57;
        public static int styleable_hf = 16;
        public static int styleable_hg;
        public static int styleable_hh = 11;
        public static int styleable_hi = 13;
        public static int styleable_hj = 2;
        public static int styleable_i = 7;
        public static int styleable_i0 = 5;
        public static int styleable_i1 = 1;
        public static int styleable_i2 = 53;
        public static int styleable_i3 = 105;
        public static int styleable_i4 = 13;
        public static int styleable_i5 = 65;
        public static int styleable_i6 = 7;
        public static int styleable_i7 = 59;
        public static int styleable_i8 = 17;
        public static int styleable_i9 = 69;
        public static int styleable_ib;
        public static int styleable_id = 6;
        public static int styleable_ie = 58;
        /**
         * Position 17 in the run from Re (0) to nf (22), which covers the 23 elements of
         * styleable_Qe.
         */
        public static int styleable_if_ = 17;
        public static int styleable_ig = 1;
        public static int styleable_ih = 12;
        public static int styleable_ij = 3;
        public static int styleable_j = 8;
        public static int styleable_j1 = 2;
        public static int styleable_j2 = 54;
        public static int styleable_j3 = 106;
        public static int styleable_j4 = 14;
        public static int styleable_j5 = 66;
        public static int styleable_j6 = 8;
        public static int styleable_j7 = 60;
        public static int styleable_j8 = 18;
        public static int styleable_j9 = 70;
        /**
         * Holds 0. ja to qa run from 0 to 7 over the eight elements of styleable_ia.
         */
        public static int styleable_ja;
        public static int styleable_jb = 1;
        public static int styleable_jc;
        public static int styleable_jd = 7;
        public static int styleable_je = 59;
        public static int styleable_jf = 18;
        public static int styleable_jg = 2;
        public static int styleable_jh = 13;
        public static int styleable_ji;
        public static int styleable_jj = 4;
        public static int styleable_k = 9;
        /**
         * Holds 0; with styleable_l0 (1) it covers the two-element styleable_j0.
         */
        public static int styleable_k0;
        public static int styleable_k1 = 3;
        public static int styleable_k2 = 55;
        public static int styleable_k3 = 107;
        public static int styleable_k4 = 15;
        public static int styleable_k5 = 67;
        public static int styleable_k6 = 9;
        public static int styleable_k7 = 61;
        public static int styleable_k8 = 19;
        public static int styleable_k9 = 71;
        public static int styleable_ka = 1;
        public static int styleable_kb = 2;
        public static int styleable_kc = 1;
        public static int styleable_kd = 8;
        public static int styleable_ke = 60;
        public static int styleable_kf = 19;
        public static int styleable_kg = 3;
        public static int styleable_kh = 14;
        public static int styleable_ki = 1;
        public static int styleable_kj = 5;
        public static int styleable_l = 10;
        public static int styleable_l0 = 1;
        public static int styleable_l1 = 4;
        public static int styleable_l2 = 56;
        public static int styleable_l3 = 108;
        public static int styleable_l4 = 16;
        public static int styleable_l5 = 68;
        public static int styleable_l6 = 10;
        public static int styleable_l7 = 62;
        public static int styleable_l8 = 20;
        public static int styleable_l9 = 72;
        public static int styleable_la = 2;
        public static int styleable_lb = 3;
        public static int styleable_lc = 2;
        public static int styleable_ld = 9;
        public static int styleable_le = 61;
        public static int styleable_lf = 20;
        public static int styleable_lg = 4;
        public static int styleable_lh = 15;
        public static int styleable_li = 2;
        public static int styleable_lj = 6;
        public static int styleable_m = 11;
        public static int styleable_m1 = 5;
        public static int styleable_m2 = 57;
        public static int styleable_m3 = 109;
        public static int styleable_m4 = 17;
        public static int styleable_m5 = 69;
        public static int styleable_m6 = 11;
        public static int styleable_m7 = 63;
        public static int styleable_m8 = 21;
        public static int styleable_m9 = 73;
        public static int styleable_ma = 3;
        public static int styleable_mb = 4;
        public static int styleable_mc = 3;
        public static int styleable_md = 10;
        public static int styleable_me = 62;
        public static int styleable_mf = 21;
        public static int styleable_mg = 5;
        public static int styleable_mh = 16;
        public static int styleable_mi = 3;
        public static int styleable_mj = 7;
        public static int styleable_n = 12;
        /**
         * Holds 0. n0 to q0 run from 0 to 3 over the four elements of styleable_m0.
         */
        public static int styleable_n0;
        public static int styleable_n1 = 6;
        public static int styleable_n2 = 58;
        public static int styleable_n3 = 110;
        public static int styleable_n4 = 18;
        public static int styleable_n5 = 70;
        public static int styleable_n6 = 12;
        public static int styleable_n7 = 64;
        public static int styleable_n8 = 22;
        public static int styleable_n9 = 74;
        public static int styleable_na = 4;
        public static int styleable_nb = 5;
        public static int styleable_nc = 4;
        public static int styleable_nd = 11;
        public static int styleable_ne = 63;
        public static int styleable_nf = 22;
        public static int styleable_ng = 6;
        public static int styleable_nh = 17;
        public static int styleable_ni = 4;
        public static int styleable_nj = 8;
        public static int styleable_o = 13;
        public static int styleable_o0 = 1;
        public static int styleable_o1 = 7;
        public static int styleable_o2 = 59;
        public static int styleable_o3 = 111;
        public static int styleable_o4 = 19;
        public static int styleable_o5 = 71;
        public static int styleable_o6 = 13;
        public static int styleable_o7 = 65;
        public static int styleable_o8 = 23;
        public static int styleable_o9 = 75;
        public static int styleable_oa = 5;
        public static int styleable_ob = 6;
        public static int styleable_oc = 5;
        public static int styleable_od = 12;
        public static int styleable_oe = 64;
        public static int styleable_og = 7;
        public static int styleable_oh = 18;
        public static int styleable_oi = 5;
        public static int styleable_oj = 9;
        public static int styleable_p = 14;
        public static int styleable_p0 = 2;
        public static int styleable_p1 = 8;
        public static int styleable_p2 = 60;
        public static int styleable_p3 = 112;
        public static int styleable_p4 = 20;
        public static int styleable_p5 = 72;
        public static int styleable_p6 = 14;
        public static int styleable_p7 = 66;
        public static int styleable_p8 = 24;
        public static int styleable_p9 = 76;
        public static int styleable_pa = 6;
        public static int styleable_pb = 7;
        public static int styleable_pc = 6;
        public static int styleable_pd = 13;
        public static int styleable_pe = 65;
        public static int styleable_pf;
        public static int styleable_pg = 8;
        public static int styleable_ph = 19;
        public static int styleable_pi = 6;
        public static int styleable_pj = 10;
        public static int styleable_q = 15;
        public static int styleable_q0 = 3;
        public static int styleable_q1 = 9;
        public static int styleable_q2 = 61;
        public static int styleable_q3 = 113;
        public static int styleable_q4 = 21;
        public static int styleable_q5 = 73;
        public static int styleable_q6 = 15;
        public static int styleable_q7 = 67;
        public static int styleable_q8 = 25;
        public static int styleable_q9 = 77;
        public static int styleable_qa = 7;
        public static int styleable_qb = 8;
        public static int styleable_qc = 7;
        public static int styleable_qd = 14;
        public static int styleable_qe = 66;
        public static int styleable_qf = 1;
        public static int styleable_qg = 9;
        public static int styleable_qh = 20;
        public static int styleable_qi = 7;
        public static int styleable_r = 16;
        public static int styleable_r1 = 10;
        public static int styleable_r2 = 62;
        public static int styleable_r3 = 114;
        public static int styleable_r4 = 22;
        public static int styleable_r5 = 74;
        public static int styleable_r6 = 16;
        public static int styleable_r7 = 68;
        public static int styleable_r8 = 26;
        public static int styleable_r9 = 78;
        public static int styleable_rc = 8;
        public static int styleable_rd = 15;
        public static int styleable_rf = 2;
        public static int styleable_rg = 10;
        public static int styleable_rh = 21;
        public static int styleable_ri = 8;
        public static int styleable_rj;
        public static int styleable_s = 17;
        /**
         * Holds 0. s0 to v0 run from 0 to 3 over the four elements of styleable_r0.
         */
        public static int styleable_s0;
        public static int styleable_s1 = 11;
        public static int styleable_s2 = 63;
        public static int styleable_s3 = 115;
        public static int styleable_s4 = 23;
        public static int styleable_s5 = 75;
        public static int styleable_s6 = 17;
        public static int styleable_s7 = 69;
        public static int styleable_s8 = 27;
        public static int styleable_s9 = 79;
        /**
         * Holds 0. sa to ya run from 0 to 6 over the seven elements of styleable_ra.
         */
        public static int styleable_sa;
        /**
         * Holds 0. sb to zb and Ab to Jb run from 0 to 17 over the 18 elements of styleable_rb.
         */
        public static int styleable_sb;
        public static int styleable_sc = 9;
        public static int styleable_sd = 16;
        public static int styleable_se;
        public static int styleable_sf = 3;
        public static int styleable_sg = 11;
        public static int styleable_sh = 22;
        public static int styleable_si = 9;
        public static int styleable_sj = 1;
        public static int styleable_t = 18;
        public static int styleable_t0 = 1;
        public static int styleable_t1 = 12;
        public static int styleable_t2 = 64;
        public static int styleable_t3 = 116;
        public static int styleable_t4 = 24;
        public static int styleable_t5 = 76;
        public static int styleable_t6 = 18;
        public static int styleable_t7 = 70;
        public static int styleable_t8 = 28;
        public static int styleable_t9 = 80;
        public static int styleable_ta = 1;
        public static int styleable_tb = 1;
        public static int styleable_tc = 10;
        public static int styleable_td = 17;
        public static int styleable_te = 1;
        public static int styleable_tf = 4;
        public static int styleable_th = 23;
        public static int styleable_ti = 10;
        public static int styleable_tj = 2;
        public static int styleable_u = 19;
        public static int styleable_u0 = 2;
        public static int styleable_u1 = 13;
        public static int styleable_u2 = 65;
        public static int styleable_u3 = 117;
        public static int styleable_u4 = 25;
        public static int styleable_u5 = 77;
        public static int styleable_u6 = 19;
        public static int styleable_u7 = 71;
        public static int styleable_u8 = 29;
        public static int styleable_u9 = 81;
        public static int styleable_ua = 2;
        public static int styleable_ub = 2;
        public static int styleable_uc = 11;
        public static int styleable_ud = 18;
        public static int styleable_ue = 2;
        public static int styleable_uf = 5;
        public static int styleable_ug;
        public static int styleable_uh = 24;
        public static int styleable_ui = 11;
        public static int styleable_uj = 3;
        public static int styleable_v = 20;
        public static int styleable_v0 = 3;
        public static int styleable_v1 = 14;
        public static int styleable_v2 = 66;
        public static int styleable_v3 = 118;
        public static int styleable_v4 = 26;
        public static int styleable_v5 = 78;
        public static int styleable_v6 = 20;
        public static int styleable_v7 = 72;
        public static int styleable_v8 = 30;
        public static int styleable_v9 = 82;
        public static int styleable_va = 3;
        public static int styleable_vb = 3;
        public static int styleable_vd = 19;
        public static int styleable_ve = 3;
        public static int styleable_vf = 6;
        public static int styleable_vg = 1;
        public static int styleable_vh = 25;
        public static int styleable_vi = 12;
        public static int styleable_vj = 4;
        public static int styleable_w = 21;
        public static int styleable_w1 = 15;
        public static int styleable_w2 = 67;
        public static int styleable_w3 = 119;
        public static int styleable_w4 = 27;
        public static int styleable_w5 = 79;
        public static int styleable_w6 = 21;
        public static int styleable_w7 = 73;
        public static int styleable_w8 = 31;
        public static int styleable_w9 = 83;
        public static int styleable_wa = 4;
        public static int styleable_wb = 4;
        /**
         * Holds 0. wc, xc, yc, zc and Ac to Pc run from 0 to 19 over the 20 elements of
         * styleable_vc.
         */
        public static int styleable_wc;
        public static int styleable_wd = 20;
        public static int styleable_we = 4;
        public static int styleable_wf = 7;
        public static int styleable_wg = 2;
        public static int styleable_wh = 26;
        public static int styleable_wi = 13;
        public static int styleable_wj = 5;
        public static int styleable_x = 22;
        /**
         * Holds 0. x0, y0, z0 and A0 (3) cover the four elements of styleable_w0.
         */
        public static int styleable_x0;
        public static int styleable_x1 = 16;
        public static int styleable_x2 = 68;
        public static int styleable_x3 = 120;
        public static int styleable_x4 = 28;
        public static int styleable_x5 = 80;
        public static int styleable_x6 = 22;
        public static int styleable_x7 = 74;
        public static int styleable_x8 = 32;
        public static int styleable_x9 = 84;
        public static int styleable_xa = 5;
        public static int styleable_xb = 5;
        public static int styleable_xc = 1;
        public static int styleable_xd = 21;
        public static int styleable_xe = 5;
        public static int styleable_xf = 8;
        public static int styleable_xh = 27;
        public static int styleable_xi = 14;
        public static int styleable_xj = 6;
        public static int styleable_y = 23;
        public static int styleable_y0 = 1;
        public static int styleable_y1 = 17;
        public static int styleable_y2 = 69;
        public static int styleable_y3 = 121;
        public static int styleable_y4 = 29;
        public static int styleable_y5 = 81;
        public static int styleable_y6 = 23;
        public static int styleable_y7 = 75;
        public static int styleable_y8 = 33;
        public static int styleable_y9 = 85;
        public static int styleable_ya = 6;
        public static int styleable_yb = 6;
        public static int styleable_yc = 2;
        public static int styleable_yd = 22;
        public static int styleable_ye = 6;
        public static int styleable_yg;
        public static int styleable_yh = 28;
        public static int styleable_yi = 15;
        public static int styleable_yj = 7;
        public static int styleable_z = 24;
        public static int styleable_z0 = 2;
        public static int styleable_z1 = 18;
        public static int styleable_z2 = 70;
        public static int styleable_z3 = 122;
        public static int styleable_z4 = 30;
        public static int styleable_z5 = 82;
        public static int styleable_z6 = 24;
        public static int styleable_z7 = 76;
        public static int styleable_z8 = 34;
        public static int styleable_z9 = 86;
        public static int styleable_zb = 7;
        public static int styleable_zc = 3;
        public static int styleable_zd = 23;
        public static int styleable_ze = 7;
        /**
         * Holds 0; with Af to Ef (1 to 5) it covers the six elements of styleable_yf.
         */
        public static int styleable_zf;
        public static int styleable_zj = 8;
        /**
         * Holds 29 elements in ascending order, each equal to an AttrResources field. It opens
         * with attr_c0, attr_d0 and attr_e0 and closes with attr_n7 and attr_w7. Writing to an
         * element changes it for every reader, because all of them share this one array object.
         */
        public static int[] styleable_a = {2130968654, 2130968661, 2130968662, 2130968945, 2130968946, 2130968947,
                2130968948, 2130968949, 2130968950, 2130969008, 2130969034, 2130969035, 2130969073, 2130969190,
                2130969198, 2130969239, 2130969240, 2130969244, 2130969257, 2130969280, 2130969412, 2130969553,
                2130969611, 2130969618, 2130969619, 2130969847, 2130969851, 2130970092, 2130970106};
        /**
         * One low value, which is also the first element of styleable_Be.
         */
        public static int[] styleable_E = {16842931};
        /**
         * One element, 16843071, which also appears inside styleable_U3, styleable_a6 and
         * styleable_Q7.
         */
        public static int[] styleable_G = {16843071};
        /**
         * Empty, so no position field follows it and styleable_J comes next in the name sequence.
         * Its length is 0, so any index into it throws ArrayIndexOutOfBoundsException.
         */
        public static int[] styleable_I = new int[0];
        /**
         * Six ascending AttrResources values: attr_c0, attr_d0, attr_G0, attr_U2, attr_H6 and
         * attr_w7. All of them except attr_G0 also appear in styleable_a.
         */
        public static int[] styleable_J = {2130968654, 2130968661, 2130968862, 2130969190, 2130969851, 2130970106};
        /**
         * Two elements; the positions styleable_R (0) and styleable_S (1) cover them.
         */
        public static int[] styleable_Q = {2130969100, 2130969264};
        /**
         * Eight elements: one low value followed by attr_u0, attr_v0, attr_t4, attr_u4, attr_e5,
         * attr_q6 and attr_r6, in ascending order.
         */
        public static int[] styleable_T = {16842994, 2130968789, 2130968792, 2130969401, 2130969402, 2130969549,
                2130969697, 2130969715};
        /**
         * Holds the same six values, in the same order, as styleable_Ih. The two are separate
         * array objects, so changing an element of one leaves the other unchanged.
         */
        public static int[] styleable_c0 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        /**
         * Two low values. The second one, 16843161, is also the first element of styleable_m0 and
         * the only element of styleable_Ph.
         */
        public static int[] styleable_j0 = {16842960, 16843161};
        public static int[] styleable_m0 = {16843161, 16843849, 16843850, 16843851};
        /**
         * One low value, then attr_y6, attr_l7 and attr_m7.
         */
        public static int[] styleable_r0 = {16843033, 2130969729, 2130970089, 2130970090};
        /**
         * One low value, then attr_i7, attr_j7 and attr_k7, which are consecutive (2130970081 to
         * 2130970083).
         */
        public static int[] styleable_w0 = {16843074, 2130970081, 2130970082, 2130970083};
        /**
         * Seven low values; positions C0 (0) to I0 (6).
         */
        public static int[] styleable_B0 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        /**
         * Holds 22 elements. Among them is 2130969077, which no AttrResources field holds, sitting
         * between attr_e2 (2130969073) and attr_f2 (2130969100) in value.
         */
        public static int[] styleable_J0 = {16842804, 2130968646, 2130968647, 2130968648, 2130968649, 2130968650,
                2130969053, 2130969054, 2130969055, 2130969056, 2130969058, 2130969059, 2130969060, 2130969061,
                2130969077, 2130969133, 2130969169, 2130969178, 2130969309, 2130969394, 2130970013, 2130970062};
        /**
         * Holds 127 elements, the largest array here. After two low values it starts with attr_a
         * (2130968576) and ends with attr_i8 (2130970172). It contains 2130968594 and 2130968605,
         * for which AttrResources has no field.
         */
        public static int[] styleable_g1 = {16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579,
                2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587,
                2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596,
                2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604,
                2130968605, 2130968606, 2130968607, 2130968608, 2130968613, 2130968620, 2130968621, 2130968622,
                2130968623, 2130968644, 2130968723, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785,
                2130968794, 2130968795, 2130968811, 2130968822, 2130968875, 2130968876, 2130968877, 2130968879,
                2130968880, 2130968881, 2130968882, 2130968907, 2130968909, 2130968931, 2130968960, 2130969031,
                2130969032, 2130969033, 2130969037, 2130969042, 2130969066, 2130969067, 2130969070, 2130969071,
                2130969072, 2130969239, 2130969255, 2130969397, 2130969398, 2130969399, 2130969400, 2130969403,
                2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969410, 2130969411,
                2130969581, 2130969582, 2130969583, 2130969610, 2130969612, 2130969624, 2130969626, 2130969627,
                2130969628, 2130969670, 2130969671, 2130969672, 2130969673, 2130969725, 2130969726, 2130969859,
                2130970036, 2130970038, 2130970039, 2130970040, 2130970042, 2130970043, 2130970044, 2130970045,
                2130970051, 2130970052, 2130970109, 2130970110, 2130970112, 2130970113, 2130970154, 2130970163,
                2130970164, 2130970165, 2130970166, 2130970167, 2130970168, 2130970169, 2130970170, 2130970171,
                2130970172};
        /**
         * One element, attr_M (2130968624).
         */
        public static int[] styleable_E3 = {2130968624};
        /**
         * Two elements, attr_R5 and attr_l6.
         */
        public static int[] styleable_G3 = {2130969622, 2130969688};
        /**
         * Five elements: three low values, then attr_N (2130968625) and attr_i3 (2130969304).
         */
        public static int[] styleable_J3 = {16843173, 16843551, 16844359, 2130968625, 2130969304};
        /**
         * One low value, then attr_s0, attr_y0 and attr_z0.
         */
        public static int[] styleable_P3 = {16843015, 2130968786, 2130968796, 2130968797};
        /**
         * Starts with 13 low values, which are also the first 13 elements of styleable_Q7. It
         * contains 2130968630, which no AttrResources field holds. It ends with attr_J7, attr_L7
         * and attr_R7; styleable_Q7 ends with attr_J7 and attr_L7 and does not contain attr_R7.
         */
        public static int[] styleable_U3 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
                16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554,
                16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                2130968630, 2130968707, 2130968708, 2130968709, 2130968807, 2130968941, 2130969052, 2130969149,
                2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157,
                2130969158, 2130969159, 2130969160, 2130969161, 2130969163, 2130969164, 2130969165, 2130969166,
                2130969167, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326,
                2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334,
                2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342,
                2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350,
                2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358,
                2130969359, 2130969360, 2130969361, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367,
                2130969368, 2130969369, 2130969370, 2130969543, 2130969544, 2130969589, 2130969596, 2130970134,
                2130970136, 2130970155};
        /**
         * Shares its first element, 16842948, with styleable_U3, styleable_Q7, styleable_bd and
         * styleable_Ig. Its positions are b6 (0) through M7 (89).
         */
        public static int[] styleable_a6 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972,
                16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130968707, 2130968708,
                2130968709, 2130968807, 2130968938, 2130968941, 2130969149, 2130969150, 2130969151, 2130969152,
                2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160,
                2130969161, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969312, 2130969320,
                2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328,
                2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336,
                2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344,
                2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352,
                2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360,
                2130969361, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369,
                2130969370, 2130969374};
        /**
         * Two elements, attr_a1 and attr_I5.
         */
        public static int[] styleable_N7 = {2130968943, 2130969600};
        /**
         * After the 13 low values it shares with styleable_U3, it adds 16843189 and 16843190. It
         * also holds 2130969027 (attr_B1), which styleable_U3 lacks.
         */
        public static int[] styleable_Q7 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
                16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552,
                16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702,
                16843770, 16843840, 2130968630, 2130968707, 2130968708, 2130968709, 2130968807, 2130968941,
                2130969027, 2130969052, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154,
                2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969163,
                2130969164, 2130969165, 2130969166, 2130969167, 2130969320, 2130969321, 2130969322, 2130969323,
                2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331,
                2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339,
                2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347,
                2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355,
                2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969363, 2130969364,
                2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969543, 2130969544,
                2130969589, 2130969596, 2130970134, 2130970136};
        /**
         * attr_U, then attr_n1 to attr_s1 (2130969002 to 2130969007 in steps of one), then attr_u1
         * and attr_v1. attr_t1 (2130969008) is left out of the run.
         */
        public static int[] styleable_Y9 = {2130968642, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006,
                2130969007, 2130969009, 2130969010};
        /**
         * attr_S, attr_T, attr_h0, attr_J0, attr_S1, attr_S2, attr_u6 and attr_e7, in ascending
         * order.
         */
        public static int[] styleable_ia = {2130968639, 2130968640, 2130968704, 2130968874, 2130969057, 2130969184,
                2130969724, 2130970065};
        /**
         * attr_H2 to attr_N2, seven consecutive values from 2130969170 to 2130969176.
         */
        public static int[] styleable_ra = {2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175,
                2130969176};
        /**
         * Five low values, then attr_F2, attr_O2, attr_P2, attr_Q2 and attr_P7. Its ten positions
         * are Aa (0) to Ja (9).
         */
        public static int[] styleable_za = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969168, 2130969177,
                2130969178, 2130969179, 2130970144};
        /**
         * Three low values. styleable_Oa holds the same values without the middle one.
         */
        public static int[] styleable_Ka = {16842755, 16842960, 16842961};
        public static int[] styleable_Oa = {16842755, 16842961};
        /**
         * Twelve low values; positions Sa (0) through Za (7), then ab (8) through db (11).
         */
        public static int[] styleable_Ra = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Shares 16843173 with styleable_J3, where it is also the first element.
         */
        public static int[] styleable_eb = {16843173, 16844052};
        /**
         * attr_P, attr_m0, attr_i1, attr_k1, attr_s5, attr_c6, attr_d6, attr_e6 and attr_T7;
         * positions ib (0) to qb (8).
         */
        public static int[] styleable_hb = {2130968627, 2130968741, 2130968959, 2130968997, 2130969570, 2130969651,
                2130969652, 2130969657, 2130970157};
        /**
         * Twelve low values followed by attr_m1, attr_R2, attr_Y4, attr_a5, attr_J7 and attr_L7,
         * for 18 elements in all.
         */
        public static int[] styleable_rb = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
                16843558, 16843559, 16843560, 16843770, 16843840, 2130969001, 2130969183, 2130969543, 2130969545,
                2130970134, 2130970136};
        /**
         * Equals styleable_rb without 16843552 and 16843553, with attr_V7 to attr_Y7 (2130970159
         * to 2130970162) added at the end. That gives 20 elements, with positions Lb (0) to ec
         * (19).
         */
        public static int[] styleable_Kb = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                16843560, 16843770, 16843840, 2130969001, 2130969183, 2130969543, 2130969545, 2130970134, 2130970136,
                2130970159, 2130970160, 2130970161, 2130970162};
        /**
         * Empty, like styleable_gc and styleable_hc. Each of the three is its own zero-length
         * array, and no position fields follow any of them.
         */
        public static int[] styleable_fc = new int[0];
        public static int[] styleable_gc = new int[0];
        public static int[] styleable_hc = new int[0];
        /**
         * Twelve ascending AttrResources values from attr_m1 to attr_J7; positions jc (0) to uc
         * (11). It includes attr_C5 through attr_F5, which are consecutive, and skips attr_B5.
         */
        public static int[] styleable_ic = {2130969001, 2130969052, 2130969183, 2130969301, 2130969545, 2130969589,
                2130969591, 2130969592, 2130969593, 2130969594, 2130969718, 2130970134};
        /**
         * Its first sixteen elements are the same as styleable_Kb's. It then ends with attr_U7 to
         * attr_X7 instead of attr_V7 to attr_Y7.
         */
        public static int[] styleable_vc = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                16843560, 16843770, 16843840, 2130969001, 2130969183, 2130969543, 2130969545, 2130970134, 2130970136,
                2130970158, 2130970159, 2130970160, 2130970161};
        /**
         * attr_R2, attr_a5, attr_b5, attr_c5, attr_l5, attr_n5, attr_o5, then attr_M7, attr_N7 and
         * attr_O7 (2130970141 to 2130970143, consecutive). Its positions are Rc (0) to ad (9).
         */
        public static int[] styleable_Qc = {2130969183, 2130969545, 2130969546, 2130969547, 2130969563, 2130969565,
                2130969566, 2130970141, 2130970142, 2130970143};
        /**
         * Its long middle part runs from attr_o3 (2130969320) upward but omits attr_T3
         * (2130969351), which styleable_U3 and styleable_a6 both include. It ends with attr_I4,
         * attr_K4, attr_N4 and attr_O4.
         */
        public static int[] styleable_bd = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843701, 16843702, 2130968707, 2130968708, 2130968709, 2130968807, 2130968941, 2130969320,
                2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328,
                2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336,
                2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344,
                2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969352, 2130969353,
                2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361,
                2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370,
                2130969489, 2130969494, 2130969500, 2130969504};
        /**
         * Five low values, then attr_G1, attr_I1, attr_L4 and attr_n6; positions se (0) to Ae (8).
         */
        public static int[] styleable_re = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969035, 2130969040,
                2130969496, 2130969693};
        /**
         * Four low values; positions Ce (0) to Fe (3).
         */
        public static int[] styleable_Be = {16842931, 16842996, 16842997, 16843137};
        /**
         * Two low values; positions He (0) and Ie (1).
         */
        public static int[] styleable_Ge = {16843436, 16843437};
        /**
         * Six low values; positions Ke (0) to Pe (5).
         */
        public static int[] styleable_Je = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        /**
         * Thirteen low values followed by ten AttrResources values, from attr_n (2130968589) to
         * attr_B7 (2130970115). Its positions are Re (0) to nf (22).
         */
        public static int[] styleable_Qe = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
                16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968609, 2130968611,
                2130968626, 2130968944, 2130969250, 2130969251, 2130969561, 2130969691, 2130970115};
        /**
         * Seven low values, then attr_M5 and attr_C6; positions pf (0) to xf (8).
         */
        public static int[] styleable_of = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
                2130969616, 2130969841};
        /**
         * attr_P4 to attr_U4, six consecutive values from 2130969505 to 2130969510.
         */
        public static int[] styleable_yf = {2130969505, 2130969506, 2130969507, 2130969508, 2130969509, 2130969510};
        /**
         * 2130968630, which no AttrResources field holds, then attr_N1, attr_X4, attr_Z4, attr_A5
         * and attr_J7. Its positions are Gf (0) to Lf (5).
         */
        public static int[] styleable_Ff = {2130968630, 2130969052, 2130969542, 2130969544, 2130969589, 2130970134};
        /**
         * Two elements, attr_m5 and attr_p5.
         */
        public static int[] styleable_Mf = {2130969564, 2130969567};
        /**
         * attr_Q, attr_l1, attr_l3, attr_V4, attr_Y4 and attr_o6; positions Qf (0) to Vf (5).
         */
        public static int[] styleable_Pf = {2130968634, 2130968998, 2130969312, 2130969511, 2130969543, 2130969695};
        /**
         * Two elements, attr_w1 and attr_m3.
         */
        public static int[] styleable_Wf = {2130969019, 2130969313};
        /**
         * Positions ag (0), bg (1) and cg (2).
         */
        public static int[] styleable_Zf = {2130970010, 2130970011, 2130970012};
        /**
         * Positions eg (0) and fg (1).
         */
        public static int[] styleable_dg = {2130968848, 2130970009};
        /**
         * attr_K1, attr_L1 and attr_M1 (2130969049 to 2130969051, consecutive), then attr_n4,
         * attr_G4, attr_J4, attr_d5, attr_i5 and attr_q5, and finally attr_C7, attr_D7 and
         * attr_E7. Its positions are hg (0) to sg (11).
         */
        public static int[] styleable_gg = {2130969049, 2130969050, 2130969051, 2130969393, 2130969485, 2130969493,
                2130969548, 2130969556, 2130969568, 2130970117, 2130970118, 2130970119};
        /**
         * Two low values, then attr_r5; positions ug, vg and wg.
         */
        public static int[] styleable_tg = {16843126, 16843465, 2130969569};
        /**
         * One element, attr_B6; its position yg holds 0.
         */
        public static int[] styleable_xg = {2130969798};
        /**
         * Two low values, then attr_T3, attr_Y4 and attr_R7; positions Ag (0) to Eg (4).
         */
        public static int[] styleable_zg = {16842972, 16843551, 2130969351, 2130969543, 2130970155};
        /**
         * Two elements, attr_t5 and attr_w5; positions Gg and Hg.
         */
        public static int[] styleable_Fg = {2130969571, 2130969578};
        /**
         * Three low values, then attr_g2 to attr_k2 (2130969128 to 2130969132, consecutive), then
         * attr_n3, attr_b6, attr_t6 and attr_z6. Its positions are Jg (0) to Ug (11).
         */
        public static int[] styleable_Ig = {16842948, 16842987, 16842993, 2130969128, 2130969129, 2130969130,
                2130969131, 2130969132, 2130969314, 2130969637, 2130969723, 2130969788};
        /**
         * Holds 29 elements, several of which have no AttrResources field, among them 2130968628,
         * 2130968629 and 2130970147. Its positions are Wg (0) through yh (28).
         */
        public static int[] styleable_Vg = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364,
                2130968628, 2130968629, 2130968645, 2130968653, 2130968663, 2130968855, 2130968936, 2130969021,
                2130969186, 2130969189, 2130969197, 2130969252, 2130969311, 2130969620, 2130969621, 2130969667,
                2130969668, 2130969669, 2130969846, 2130969855, 2130970147, 2130970156};
        /**
         * Four low values, then attr_K5; positions Ah (0) to Eh (4).
         */
        public static int[] styleable_zh = {16842930, 16843126, 16843131, 16843362, 2130969611};
        /**
         * One low value, then attr_Z0; positions Gh and Hh.
         */
        public static int[] styleable_Fh = {16842960, 2130968942};
        /**
         * Positions Jh (0) to Oh (5).
         */
        public static int[] styleable_Ih = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        /**
         * One element; its position Qh holds 0.
         */
        public static int[] styleable_Ph = {16843161};
        /**
         * One element, attr_y1; its position Sh holds 0.
         */
        public static int[] styleable_Rh = {2130969023};
        /**
         * Three low values, then attr_p6, attr_x6, attr_J6, attr_K6, attr_M6, attr_f7, attr_g7,
         * attr_h7, attr_F7, attr_G7 and attr_H7. Its 14 positions are Uh (0) to hi (13).
         */
        public static int[] styleable_Th = {16843044, 16843045, 16843074, 2130969696, 2130969727, 2130969857,
                2130969858, 2130969860, 2130970075, 2130970076, 2130970077, 2130970121, 2130970131, 2130970132};
        /**
         * Twelve low values, then attr_G2, attr_P2, attr_R6 and attr_c7; all four of those also
         * appear in styleable_J0. Its positions are ji (0) to yi (15).
         */
        public static int[] styleable_ii = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
                16843106, 16843107, 16843108, 16843692, 16844165, 2130969169, 2130969178, 2130970013, 2130970062};
        /**
         * Holds 30 elements, with positions Ai (0) to dj (29). It shares attr_c1 through attr_h1
         * (2130968945 to 2130968950), as well as attr_E4, attr_K5, attr_E6 and attr_n7, with
         * styleable_a.
         */
        public static int[] styleable_zi = {16842927, 16843072, 2130968787, 2130968863, 2130968864, 2130968945,
                2130968946, 2130968947, 2130968948, 2130968949, 2130968950, 2130969412, 2130969414, 2130969487,
                2130969497, 2130969550, 2130969551, 2130969611, 2130969847, 2130969849, 2130969850, 2130970092,
                2130970096, 2130970097, 2130970098, 2130970099, 2130970100, 2130970101, 2130970103, 2130970104};
        /**
         * Eleven low values: 16843552 to 16843560 in steps of one, then 16843770 and 16843840. Its
         * positions are fj (0) to pj (10).
         */
        public static int[] styleable_ej = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
                16843559, 16843560, 16843770, 16843840};
        /**
         * One low value, then attr_b0, attr_W0, attr_X0, attr_a2, attr_m3, attr_W4, attr_A5,
         * attr_A6, attr_I7 and attr_K7. Its positions are rj (0) to Bj (10).
         */
        public static int[] styleable_qj = {16842960, 2130968651, 2130968939, 2130968940, 2130969068, 2130969313,
                2130969540, 2130969589, 2130969789, 2130970133, 2130970135};
        /**
         * attr_Z0, then attr_X5, attr_Y5, attr_Z5 and attr_a6 (2130969630 to 2130969633,
         * consecutive); positions Dj (0) to Hj (4).
         */
        public static int[] styleable_Cj = {2130968942, 2130969630, 2130969631, 2130969632, 2130969633};
        /**
         * Two low values, then attr_u5, attr_v5 and attr_d7; positions Jj (0) to Nj (4).
         */
        public static int[] styleable_Ij = {16842752, 16842970, 2130969573, 2130969576, 2130970064};
        /**
         * One low value, then attr_f0 and attr_g0; positions Pj (0), Qj (1) and Rj (2).
         */
        public static int[] styleable_Oj = {16842964, 2130968663, 2130968664};
        /**
         * Three low values; positions Tj (0), Uj (1) and Vj (2).
         */
        public static int[] styleable_Sj = {16842960, 16842994, 16842995};
    }

}
