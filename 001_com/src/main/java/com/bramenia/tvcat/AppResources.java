/*
 * Holds integer identifiers as public static int fields, sorted by kind into eleven nested holder
 * classes that carry no behavior and are read statically, for example AppResources.color.white.
 * Inside every holder the numbers rise in the order the fields are declared, and that order is
 * plain character-code order of the names. Gaps may appear between neighbours. The styleable
 * holder is the only one that links to another: its int arrays repeat the attr numbers in
 * declaration order, and its plain int fields give positions into those arrays. No field is final,
 * so none of them is a compile-time constant.
 */
package com.bramenia.tvcat;

/**
 * Acts only as a namespace for the holders. Because the fields below are static but not final,
 * they are not constant expressions. They cannot be used as case labels in a switch, and a caller
 * reads the current field value at run time rather than a copy inlined when it was compiled.
 */
public final class AppResources {

    /**
     * The private constructor and the final modifier on the class together mean AppResources can
     * be neither instantiated nor subclassed. Every nested holder repeats the same pattern with
     * its own private constructor.
     */
    private AppResources() {
    }

    /**
     * Six consecutive values, download_bg_line_color = 2130969043 through download_text_size =
     * 2130969048, are followed by a jump to play_bg_line_color = 2130969601. That jump is
     * 2130969601 − 2130969048 = 553. The four play_ values are then consecutive again, from
     * 2130969601 to 2130969604.
     */
    public static final class attr {

        /**
         * This number appears again as a literal at index 0 of styleable.download. The array holds
         * its own copy of the number, not a reference to this field. If this non-final field were
         * reassigned at run time, the array element would keep 2130969043, and the two would no
         * longer agree.
         */
        public static int download_bg_line_color = 2130969043;

        public static int download_bg_line_width = 2130969044;

        public static int download_line_color = 2130969045;

        public static int download_line_width = 2130969046;

        public static int download_text_color = 2130969047;

        /**
         * This is the last of the six download_ values. It is also the last element of
         * styleable.download, at index 5, where styleable.download_download_text_size points.
         */
        public static int download_text_size = 2130969048;

        /**
         * These four play_ fields are copied, in this order, into styleable.play_view at indices 0
         * to 3. Changing any of them here leaves that array unchanged.
         */
        public static int play_bg_line_color = 2130969601;

        public static int play_bg_line_width = 2130969602;

        public static int play_line_color = 2130969603;

        public static int play_line_width = 2130969604;

        /**
         * No instance of attr can be created. Callers only ever read its static fields by
         * qualified name.
         */
        private attr() {
        }
    }

    /**
     * Names sort by character code, not by number. So bg_1, bg_10, bg_11, bg_12 and bg_13 all come
     * before bg_2, and the values follow suit: bg_1 = 2131099689, bg_10 = 2131099690, and bg_2 =
     * 2131099694, five above bg_1.
     */
    public static final class color {

        /**
         * a1 is the lowest color value, 2131099655. The next one, bg_1 = 2131099689, is 34 higher,
         * so numbers are not packed from the start of the holder.
         */
        public static int a1 = 2131099655;

        public static int bg_1 = 2131099689;

        public static int bg_10 = 2131099690;

        public static int bg_11 = 2131099691;

        public static int bg_12 = 2131099692;

        public static int bg_13 = 2131099693;

        public static int bg_2 = 2131099694;

        public static int bg_3 = 2131099695;

        /**
         * bg_3_15 sorts directly after bg_3 because bg_3 is its prefix, and a shorter prefix comes
         * first. Their values are 2131099695 and 2131099696.
         */
        public static int bg_3_15 = 2131099696;

        public static int bg_4 = 2131099697;

        public static int bg_5 = 2131099698;

        public static int bg_6 = 2131099699;

        public static int bg_6_10 = 2131099700;

        public static int bg_7 = 2131099701;

        public static int bg_8 = 2131099702;

        public static int bg_9 = 2131099703;

        public static int bg_score = 2131099704;

        public static int bg_user = 2131099705;

        /**
         * black = 2131099706 is followed by c103 = 2131099720, a gap of 14. Values within a holder
         * rise but are not always consecutive.
         */
        public static int black = 2131099706;

        /**
         * c103, c11 and c175 sort before c28 because the second character '1' is below '2'. The
         * numeric part of a name plays no role in the order, which gives 2131099720, 2131099721
         * and 2131099722 before c28 = 2131099723.
         */
        public static int c103 = 2131099720;

        public static int c11 = 2131099721;

        public static int c175 = 2131099722;

        public static int c28 = 2131099723;

        public static int c36 = 2131099724;

        public static int c36_50 = 2131099725;

        public static int c36_75 = 2131099726;

        public static int c3e = 2131099727;

        public static int c5 = 2131099728;

        public static int c7c7c7 = 2131099729;

        public static int c7f = 2131099730;

        /**
         * c_6 comes after c7f because '_' (code 95) is above '7' (code 55). For the same reason,
         * c_6 = 2131099731 is one above c7f = 2131099730.
         */
        public static int c_6 = 2131099731;

        public static int c_splash = 2131099732;

        /**
         * ca9 follows c_splash because 'a' (code 97) is above '_' (code 95). So ca9 = 2131099733
         * is one above c_splash = 2131099732, and cast_bg then jumps 7 higher, to 2131099740.
         */
        public static int ca9 = 2131099733;

        public static int cast_bg = 2131099740;

        public static int cc1 = 2131099741;

        /**
         * The color_c_, color_e_ and color_s_ families each have twelve fields in the order 1, 10,
         * 11, 12, 2 through 9. Together they run without a gap from color_c_1 = 2131099745 to
         * color_s_9 = 2131099780, which is 36 consecutive values.
         */
        public static int color_c_1 = 2131099745;

        public static int color_c_10 = 2131099746;

        public static int color_c_11 = 2131099747;

        public static int color_c_12 = 2131099748;

        public static int color_c_2 = 2131099749;

        public static int color_c_3 = 2131099750;

        public static int color_c_4 = 2131099751;

        public static int color_c_5 = 2131099752;

        public static int color_c_6 = 2131099753;

        public static int color_c_7 = 2131099754;

        public static int color_c_8 = 2131099755;

        public static int color_c_9 = 2131099756;

        /**
         * color_e_1 = 2131099757 is exactly 12 above color_c_1 = 2131099745, one step for each
         * field in the color_c_ family.
         */
        public static int color_e_1 = 2131099757;

        public static int color_e_10 = 2131099758;

        public static int color_e_11 = 2131099759;

        public static int color_e_12 = 2131099760;

        public static int color_e_2 = 2131099761;

        public static int color_e_3 = 2131099762;

        public static int color_e_4 = 2131099763;

        public static int color_e_5 = 2131099764;

        public static int color_e_6 = 2131099765;

        public static int color_e_7 = 2131099766;

        public static int color_e_8 = 2131099767;

        public static int color_e_9 = 2131099768;

        /**
         * color_s_1 = 2131099769 is 12 above color_e_1 = 2131099757. The three families are
         * therefore laid out back to back, in alphabetical order of their middle letter.
         */
        public static int color_s_1 = 2131099769;

        public static int color_s_10 = 2131099770;

        public static int color_s_11 = 2131099771;

        public static int color_s_12 = 2131099772;

        public static int color_s_2 = 2131099773;

        public static int color_s_3 = 2131099774;

        public static int color_s_4 = 2131099775;

        public static int color_s_5 = 2131099776;

        public static int color_s_6 = 2131099777;

        public static int color_s_7 = 2131099778;

        public static int color_s_8 = 2131099779;

        public static int color_s_9 = 2131099780;

        /**
         * d5d5d5 = 2131099792 is 12 above color_s_9 = 2131099780. The field name is used as it
         * stands, and its value has no link to the letters in it.
         */
        public static int d5d5d5 = 2131099792;

        public static int d72 = 2131099793;

        /**
         * f00 = 2131099849 is 56 above d72 = 2131099793, which is the largest gap inside color so
         * far.
         */
        public static int f00 = 2131099849;

        /**
         * f00_30 sorts straight after f00 because f00 is its prefix. Its value, 2131099850, is one
         * higher.
         */
        public static int f00_30 = 2131099850;

        public static int ff6 = 2131099851;

        /**
         * The thirteen gray_ fields run without a gap from 2131099854 to 2131099866, in text
         * order: gray_38 comes before gray_4, and gray_54 before gray_6. So the order shown is the
         * one new names must keep.
         */
        public static int gray_10 = 2131099854;

        public static int gray_15 = 2131099855;

        public static int gray_20 = 2131099856;

        public static int gray_30 = 2131099857;

        public static int gray_38 = 2131099858;

        /**
         * gray_4 = 2131099859 lies between gray_38 = 2131099858 and gray_50 = 2131099860. This is
         * because '4' sorts after '3' and before '5', whatever the length of the rest of the name.
         */
        public static int gray_4 = 2131099859;

        public static int gray_50 = 2131099860;

        public static int gray_54 = 2131099861;

        public static int gray_6 = 2131099862;

        public static int gray_60 = 2131099863;

        public static int gray_75 = 2131099864;

        public static int gray_8 = 2131099865;

        public static int gray_87 = 2131099866;

        /**
         * icon_color = 2131099869 is 3 above gray_87 = 2131099866. It starts a run without gaps
         * through icon_color_75, line_1, line_10, line_2 and load_bg, which ends at 2131099877.
         */
        public static int icon_color = 2131099869;

        public static int icon_color_10 = 2131099870;

        public static int icon_color_30 = 2131099871;

        public static int icon_color_50 = 2131099872;

        public static int icon_color_75 = 2131099873;

        public static int line_1 = 2131099874;

        /**
         * line_10 = 2131099875 comes before line_2 = 2131099876 because the name is compared one
         * character at a time, and '1' is below '2'.
         */
        public static int line_10 = 2131099875;

        public static int line_2 = 2131099876;

        public static int load_bg = 2131099877;

        /**
         * main_color = 2131100291 is 414 above load_bg = 2131099877, the widest gap in color. The
         * six main_color fields then run consecutively up to main_color_50 = 2131100296.
         */
        public static int main_color = 2131100291;

        public static int main_color_10 = 2131100292;

        public static int main_color_15 = 2131100293;

        public static int main_color_30 = 2131100294;

        /**
         * main_color_4 = 2131100295 sits after main_color_30 and before main_color_50. Here '4' is
         * compared as a character between '3' and '5'.
         */
        public static int main_color_4 = 2131100295;

        public static int main_color_50 = 2131100296;

        /**
         * purple_200 = 2131100519 is 223 above main_color_50 = 2131100296. The three purple_
         * values are consecutive, and red follows at 2131100522.
         */
        public static int purple_200 = 2131100519;

        public static int purple_500 = 2131100520;

        public static int purple_700 = 2131100521;

        public static int red = 2131100522;

        /**
         * sbg = 2131100525 is 3 above red. teal_200 then comes 12 higher still, at 2131100537.
         */
        public static int sbg = 2131100525;

        public static int teal_200 = 2131100537;

        public static int teal_700 = 2131100538;

        public static int title_1 = 2131100539;

        /**
         * title_10_220 = 2131100540 lies between title_1 = 2131100539 and title_2 = 2131100541,
         * because title_1 is a prefix of it and '0' is below '_'.
         */
        public static int title_10_220 = 2131100540;

        public static int title_2 = 2131100541;

        public static int title_3 = 2131100542;

        public static int title_4 = 2131100543;

        public static int title_5 = 2131100544;

        public static int title_6 = 2131100545;

        public static int title_7_120 = 2131100546;

        public static int title_8_170 = 2131100547;

        /**
         * title_9_140 = 2131100548 precedes title_9_200 = 2131100549, with the characters after
         * the shared prefix compared one by one. transparent then follows 3 higher, at 2131100552.
         */
        public static int title_9_140 = 2131100548;

        public static int title_9_200 = 2131100549;

        public static int transparent = 2131100552;

        /**
         * The four vault_ fields are consecutive, 2131100553 to 2131100556. Each _c name directly
         * follows its shorter prefix.
         */
        public static int vault_default = 2131100553;

        public static int vault_default_c = 2131100554;

        public static int vault_home = 2131100555;

        public static int vault_home_c = 2131100556;

        public static int waring_line = 2131100557;

        /**
         * white = 2131100558 is followed by fourteen white_ fields, 2131100559 through 2131100572,
         * with no gap. Among them white_4 follows white_38, and white_40 follows white_4.
         */
        public static int white = 2131100558;

        public static int white_10 = 2131100559;

        public static int white_15 = 2131100560;

        public static int white_20 = 2131100561;

        public static int white_30 = 2131100562;

        public static int white_38 = 2131100563;

        public static int white_4 = 2131100564;

        public static int white_40 = 2131100565;

        public static int white_50 = 2131100566;

        public static int white_54 = 2131100567;

        public static int white_60 = 2131100568;

        public static int white_66 = 2131100569;

        public static int white_74 = 2131100570;

        public static int white_80 = 2131100571;

        /**
         * white_87 = 2131100572 is the highest color value. Counting from a1 = 2131099655, color
         * spans 2131100572 − 2131099655 = 917 numbers, many of which are unused by these fields.
         */
        public static int white_87 = 2131100572;

        /**
         * No instance of color can be created; its fields are reached only as
         * AppResources.color.x.
         */
        private color() {
        }
    }

    /**
     * common_margin = 2131165273 is the lowest dimen value. dp_0 comes 62 higher, at 2131165335,
     * because in text order 'c' (code 99) precedes 'd' (code 100).
     */
    public static final class dimen {

        public static int common_margin = 2131165273;

        /**
         * dp_0 is followed directly by dp_0_1, dp_0_3 and dp_0_5, at 2131165336 to 2131165338.
         * dp_0 is their prefix, and '0' sorts below '1', so all three come before dp_1.
         */
        public static int dp_0 = 2131165335;

        public static int dp_0_1 = 2131165336;

        public static int dp_0_3 = 2131165337;

        public static int dp_0_5 = 2131165338;

        /**
         * dp_1 = 2131165339 is followed by dp_10 = 2131165340 and then dp_100 to dp_109. The
         * three-digit names sit inside the two-digit run because names are compared character by
         * character.
         */
        public static int dp_1 = 2131165339;

        public static int dp_10 = 2131165340;

        public static int dp_100 = 2131165341;

        public static int dp_101 = 2131165342;

        public static int dp_102 = 2131165343;

        public static int dp_103 = 2131165344;

        public static int dp_104 = 2131165345;

        public static int dp_105 = 2131165346;

        public static int dp_106 = 2131165347;

        public static int dp_107 = 2131165348;

        public static int dp_108 = 2131165349;

        public static int dp_109 = 2131165350;

        /**
         * dp_11 = 2131165351 is 12 above dp_1 = 2131165339. The twelve steps are dp_1 itself,
         * dp_10 and the ten names dp_100 to dp_109 placed between them.
         */
        public static int dp_11 = 2131165351;

        public static int dp_110 = 2131165352;

        public static int dp_111 = 2131165353;

        public static int dp_112 = 2131165354;

        public static int dp_113 = 2131165355;

        public static int dp_114 = 2131165356;

        public static int dp_115 = 2131165357;

        public static int dp_116 = 2131165358;

        public static int dp_117 = 2131165359;

        public static int dp_118 = 2131165360;

        public static int dp_119 = 2131165361;

        /**
         * dp_12 = 2131165362 is 11 above dp_11 = 2131165351: one step for dp_11 and ten for dp_110
         * to dp_119. Every dp_1x block after the first repeats this eleven-step spacing up to
         * dp_19.
         */
        public static int dp_12 = 2131165362;

        public static int dp_120 = 2131165363;

        public static int dp_121 = 2131165364;

        public static int dp_122 = 2131165365;

        public static int dp_123 = 2131165366;

        public static int dp_124 = 2131165367;

        public static int dp_125 = 2131165368;

        public static int dp_126 = 2131165369;

        public static int dp_127 = 2131165370;

        public static int dp_128 = 2131165371;

        public static int dp_129 = 2131165372;

        public static int dp_13 = 2131165373;

        public static int dp_130 = 2131165374;

        public static int dp_131 = 2131165375;

        public static int dp_132 = 2131165376;

        public static int dp_133 = 2131165377;

        public static int dp_134 = 2131165378;

        public static int dp_135 = 2131165379;

        public static int dp_136 = 2131165380;

        public static int dp_137 = 2131165381;

        public static int dp_138 = 2131165382;

        public static int dp_139 = 2131165383;

        public static int dp_14 = 2131165384;

        public static int dp_140 = 2131165385;

        public static int dp_141 = 2131165386;

        public static int dp_142 = 2131165387;

        public static int dp_143 = 2131165388;

        public static int dp_144 = 2131165389;

        public static int dp_145 = 2131165390;

        public static int dp_146 = 2131165391;

        public static int dp_147 = 2131165392;

        public static int dp_148 = 2131165393;

        public static int dp_149 = 2131165394;

        public static int dp_15 = 2131165395;

        public static int dp_150 = 2131165396;

        public static int dp_151 = 2131165397;

        public static int dp_152 = 2131165398;

        public static int dp_153 = 2131165399;

        public static int dp_154 = 2131165400;

        public static int dp_155 = 2131165401;

        public static int dp_156 = 2131165402;

        public static int dp_157 = 2131165403;

        public static int dp_158 = 2131165404;

        public static int dp_159 = 2131165405;

        public static int dp_16 = 2131165406;

        public static int dp_160 = 2131165407;

        public static int dp_161 = 2131165408;

        public static int dp_162 = 2131165409;

        public static int dp_163 = 2131165410;

        public static int dp_164 = 2131165411;

        public static int dp_165 = 2131165412;

        public static int dp_166 = 2131165413;

        public static int dp_167 = 2131165414;

        public static int dp_168 = 2131165415;

        public static int dp_169 = 2131165416;

        public static int dp_17 = 2131165417;

        public static int dp_170 = 2131165418;

        public static int dp_171 = 2131165419;

        public static int dp_172 = 2131165420;

        public static int dp_173 = 2131165421;

        public static int dp_174 = 2131165422;

        public static int dp_175 = 2131165423;

        public static int dp_176 = 2131165424;

        public static int dp_177 = 2131165425;

        public static int dp_178 = 2131165426;

        public static int dp_179 = 2131165427;

        public static int dp_18 = 2131165428;

        public static int dp_180 = 2131165429;

        public static int dp_181 = 2131165430;

        public static int dp_182 = 2131165431;

        public static int dp_183 = 2131165432;

        public static int dp_184 = 2131165433;

        public static int dp_185 = 2131165434;

        public static int dp_186 = 2131165435;

        public static int dp_187 = 2131165436;

        public static int dp_188 = 2131165437;

        public static int dp_189 = 2131165438;

        public static int dp_19 = 2131165439;

        public static int dp_190 = 2131165440;

        public static int dp_191 = 2131165441;

        public static int dp_192 = 2131165442;

        public static int dp_193 = 2131165443;

        public static int dp_194 = 2131165444;

        public static int dp_195 = 2131165445;

        public static int dp_196 = 2131165446;

        public static int dp_197 = 2131165447;

        public static int dp_198 = 2131165448;

        public static int dp_199 = 2131165449;

        /**
         * dp_1_5 = 2131165450 follows dp_199 = 2131165449 and precedes dp_2 = 2131165451. Since
         * '_' (code 95) is above every digit, an underscore name always sorts after all names that
         * have a digit in the same place.
         */
        public static int dp_1_5 = 2131165450;

        /**
         * dp_2 = 2131165451 restarts the same pattern as dp_1: dp_20, dp_200 to dp_209, then
         * dp_21, and so on up to dp_299. dp_2_5 closes the run at 2131165562.
         */
        public static int dp_2 = 2131165451;

        public static int dp_20 = 2131165452;

        public static int dp_200 = 2131165453;

        public static int dp_201 = 2131165454;

        public static int dp_202 = 2131165455;

        public static int dp_203 = 2131165456;

        public static int dp_204 = 2131165457;

        public static int dp_205 = 2131165458;

        public static int dp_206 = 2131165459;

        public static int dp_207 = 2131165460;

        public static int dp_208 = 2131165461;

        public static int dp_209 = 2131165462;

        public static int dp_21 = 2131165463;

        public static int dp_210 = 2131165464;

        public static int dp_211 = 2131165465;

        public static int dp_212 = 2131165466;

        public static int dp_213 = 2131165467;

        public static int dp_214 = 2131165468;

        public static int dp_215 = 2131165469;

        public static int dp_216 = 2131165470;

        public static int dp_217 = 2131165471;

        public static int dp_218 = 2131165472;

        public static int dp_219 = 2131165473;

        public static int dp_22 = 2131165474;

        public static int dp_220 = 2131165475;

        public static int dp_221 = 2131165476;

        public static int dp_222 = 2131165477;

        public static int dp_223 = 2131165478;

        public static int dp_224 = 2131165479;

        public static int dp_225 = 2131165480;

        public static int dp_226 = 2131165481;

        public static int dp_227 = 2131165482;

        public static int dp_228 = 2131165483;

        public static int dp_229 = 2131165484;

        public static int dp_23 = 2131165485;

        public static int dp_230 = 2131165486;

        public static int dp_231 = 2131165487;

        public static int dp_232 = 2131165488;

        public static int dp_233 = 2131165489;

        public static int dp_234 = 2131165490;

        public static int dp_235 = 2131165491;

        public static int dp_236 = 2131165492;

        public static int dp_237 = 2131165493;

        public static int dp_238 = 2131165494;

        public static int dp_239 = 2131165495;

        public static int dp_24 = 2131165496;

        public static int dp_240 = 2131165497;

        public static int dp_241 = 2131165498;

        public static int dp_242 = 2131165499;

        public static int dp_243 = 2131165500;

        public static int dp_244 = 2131165501;

        public static int dp_245 = 2131165502;

        public static int dp_246 = 2131165503;

        public static int dp_247 = 2131165504;

        public static int dp_248 = 2131165505;

        public static int dp_249 = 2131165506;

        public static int dp_25 = 2131165507;

        public static int dp_250 = 2131165508;

        public static int dp_251 = 2131165509;

        public static int dp_252 = 2131165510;

        public static int dp_253 = 2131165511;

        public static int dp_254 = 2131165512;

        public static int dp_255 = 2131165513;

        public static int dp_256 = 2131165514;

        public static int dp_257 = 2131165515;

        public static int dp_258 = 2131165516;

        public static int dp_259 = 2131165517;

        public static int dp_26 = 2131165518;

        public static int dp_260 = 2131165519;

        public static int dp_261 = 2131165520;

        public static int dp_262 = 2131165521;

        public static int dp_263 = 2131165522;

        public static int dp_264 = 2131165523;

        public static int dp_265 = 2131165524;

        public static int dp_266 = 2131165525;

        public static int dp_267 = 2131165526;

        public static int dp_268 = 2131165527;

        public static int dp_269 = 2131165528;

        public static int dp_27 = 2131165529;

        public static int dp_270 = 2131165530;

        public static int dp_271 = 2131165531;

        public static int dp_272 = 2131165532;

        public static int dp_273 = 2131165533;

        public static int dp_274 = 2131165534;

        public static int dp_275 = 2131165535;

        public static int dp_276 = 2131165536;

        public static int dp_277 = 2131165537;

        public static int dp_278 = 2131165538;

        public static int dp_279 = 2131165539;

        public static int dp_28 = 2131165540;

        public static int dp_280 = 2131165541;

        public static int dp_281 = 2131165542;

        public static int dp_282 = 2131165543;

        public static int dp_283 = 2131165544;

        public static int dp_284 = 2131165545;

        public static int dp_285 = 2131165546;

        public static int dp_286 = 2131165547;

        public static int dp_287 = 2131165548;

        public static int dp_288 = 2131165549;

        public static int dp_289 = 2131165550;

        public static int dp_29 = 2131165551;

        public static int dp_290 = 2131165552;

        public static int dp_291 = 2131165553;

        public static int dp_292 = 2131165554;

        public static int dp_293 = 2131165555;

        public static int dp_294 = 2131165556;

        public static int dp_295 = 2131165557;

        public static int dp_296 = 2131165558;

        public static int dp_297 = 2131165559;

        public static int dp_298 = 2131165560;

        public static int dp_299 = 2131165561;

        /**
         * dp_2_5 = 2131165562 sits between dp_299 = 2131165561 and dp_3 = 2131165563. The
         * underscore rule makes it the last dp_2 name.
         */
        public static int dp_2_5 = 2131165562;

        public static int dp_3 = 2131165563;

        public static int dp_30 = 2131165564;

        public static int dp_300 = 2131165565;

        public static int dp_301 = 2131165566;

        public static int dp_302 = 2131165567;

        public static int dp_303 = 2131165568;

        public static int dp_304 = 2131165569;

        public static int dp_305 = 2131165570;

        public static int dp_306 = 2131165571;

        public static int dp_307 = 2131165572;

        public static int dp_308 = 2131165573;

        public static int dp_309 = 2131165574;

        public static int dp_31 = 2131165575;

        public static int dp_310 = 2131165576;

        public static int dp_311 = 2131165577;

        public static int dp_312 = 2131165578;

        public static int dp_313 = 2131165579;

        public static int dp_314 = 2131165580;

        public static int dp_315 = 2131165581;

        public static int dp_316 = 2131165582;

        public static int dp_317 = 2131165583;

        public static int dp_318 = 2131165584;

        public static int dp_319 = 2131165585;

        public static int dp_32 = 2131165586;

        public static int dp_320 = 2131165587;

        public static int dp_321 = 2131165588;

        public static int dp_322 = 2131165589;

        public static int dp_323 = 2131165590;

        public static int dp_324 = 2131165591;

        public static int dp_325 = 2131165592;

        public static int dp_326 = 2131165593;

        public static int dp_327 = 2131165594;

        public static int dp_328 = 2131165595;

        public static int dp_329 = 2131165596;

        public static int dp_33 = 2131165597;

        public static int dp_330 = 2131165598;

        public static int dp_331 = 2131165599;

        public static int dp_332 = 2131165600;

        public static int dp_333 = 2131165601;

        public static int dp_334 = 2131165602;

        public static int dp_335 = 2131165603;

        public static int dp_336 = 2131165604;

        public static int dp_337 = 2131165605;

        public static int dp_338 = 2131165606;

        public static int dp_339 = 2131165607;

        public static int dp_34 = 2131165608;

        public static int dp_340 = 2131165609;

        public static int dp_341 = 2131165610;

        public static int dp_342 = 2131165611;

        public static int dp_343 = 2131165612;

        public static int dp_344 = 2131165613;

        public static int dp_345 = 2131165614;

        public static int dp_346 = 2131165615;

        public static int dp_347 = 2131165616;

        public static int dp_348 = 2131165617;

        public static int dp_349 = 2131165618;

        public static int dp_35 = 2131165619;

        public static int dp_350 = 2131165620;

        public static int dp_351 = 2131165621;

        public static int dp_352 = 2131165622;

        public static int dp_353 = 2131165623;

        public static int dp_354 = 2131165624;

        public static int dp_355 = 2131165625;

        public static int dp_356 = 2131165626;

        public static int dp_357 = 2131165627;

        public static int dp_358 = 2131165628;

        public static int dp_359 = 2131165629;

        public static int dp_36 = 2131165630;

        /**
         * After dp_360 the three-digit names thin out. Only dp_365 and dp_370 follow in this
         * range, so dp_360 = 2131165631 and dp_365 = 2131165632 are adjacent even though the names
         * differ by five.
         */
        public static int dp_360 = 2131165631;

        public static int dp_365 = 2131165632;

        public static int dp_37 = 2131165633;

        public static int dp_370 = 2131165634;

        public static int dp_38 = 2131165635;

        public static int dp_39 = 2131165636;

        /**
         * dp_3_5 = 2131165637 follows dp_39 = 2131165636 and precedes dp_4 = 2131165638, in the
         * same way dp_1_5 and dp_2_5 close their runs.
         */
        public static int dp_3_5 = 2131165637;

        public static int dp_4 = 2131165638;

        public static int dp_40 = 2131165639;

        /**
         * dp_400 = 2131165640 lies between dp_40 = 2131165639 and dp_41 = 2131165641. Gaps in the
         * numbers inside names, such as 400 to 410, leave no gaps in the values.
         */
        public static int dp_400 = 2131165640;

        public static int dp_41 = 2131165641;

        public static int dp_410 = 2131165642;

        public static int dp_42 = 2131165643;

        public static int dp_422 = 2131165644;

        public static int dp_43 = 2131165645;

        public static int dp_44 = 2131165646;

        public static int dp_45 = 2131165647;

        public static int dp_46 = 2131165648;

        public static int dp_47 = 2131165649;

        public static int dp_472 = 2131165650;

        public static int dp_48 = 2131165651;

        public static int dp_49 = 2131165652;

        /**
         * dp_4_5 = 2131165653 follows dp_49 = 2131165652. After it, dp_5 = 2131165654 begins a run
         * where only dp_500 and dp_600 appear among the three-digit names.
         */
        public static int dp_4_5 = 2131165653;

        public static int dp_5 = 2131165654;

        public static int dp_50 = 2131165655;

        public static int dp_500 = 2131165656;

        public static int dp_51 = 2131165657;

        public static int dp_52 = 2131165658;

        public static int dp_53 = 2131165659;

        public static int dp_54 = 2131165660;

        public static int dp_55 = 2131165661;

        public static int dp_56 = 2131165662;

        public static int dp_57 = 2131165663;

        public static int dp_58 = 2131165664;

        public static int dp_59 = 2131165665;

        public static int dp_6 = 2131165666;

        public static int dp_60 = 2131165667;

        public static int dp_600 = 2131165668;

        public static int dp_61 = 2131165669;

        public static int dp_62 = 2131165670;

        public static int dp_63 = 2131165671;

        public static int dp_64 = 2131165672;

        /**
         * dp_640 = 2131165673 sits between dp_64 and dp_65. Values still rise by one each step,
         * whatever the jump in the name.
         */
        public static int dp_640 = 2131165673;

        public static int dp_65 = 2131165674;

        public static int dp_66 = 2131165675;

        public static int dp_67 = 2131165676;

        public static int dp_68 = 2131165677;

        public static int dp_69 = 2131165678;

        public static int dp_7 = 2131165679;

        public static int dp_70 = 2131165680;

        public static int dp_71 = 2131165681;

        public static int dp_72 = 2131165682;

        /**
         * dp_720 = 2131165683 follows dp_72 = 2131165682. It is the last three-digit dp_ name;
         * dp_73 to dp_99 then run without gaps up to 2131165712.
         */
        public static int dp_720 = 2131165683;

        public static int dp_73 = 2131165684;

        public static int dp_74 = 2131165685;

        public static int dp_75 = 2131165686;

        public static int dp_76 = 2131165687;

        public static int dp_77 = 2131165688;

        public static int dp_78 = 2131165689;

        public static int dp_79 = 2131165690;

        public static int dp_8 = 2131165691;

        public static int dp_80 = 2131165692;

        public static int dp_81 = 2131165693;

        public static int dp_82 = 2131165694;

        public static int dp_83 = 2131165695;

        public static int dp_84 = 2131165696;

        public static int dp_85 = 2131165697;

        public static int dp_86 = 2131165698;

        public static int dp_87 = 2131165699;

        public static int dp_88 = 2131165700;

        public static int dp_89 = 2131165701;

        public static int dp_9 = 2131165702;

        public static int dp_90 = 2131165703;

        public static int dp_91 = 2131165704;

        public static int dp_92 = 2131165705;

        public static int dp_93 = 2131165706;

        public static int dp_94 = 2131165707;

        public static int dp_95 = 2131165708;

        public static int dp_96 = 2131165709;

        public static int dp_97 = 2131165710;

        public static int dp_98 = 2131165711;

        public static int dp_99 = 2131165712;

        /**
         * dp_m_1 = 2131165713 follows dp_99 = 2131165712 because 'm' (code 109) is above every
         * digit. The nine dp_m_ fields run through dp_m_8 = 2131165721, in the order 1, 10, 12, 2,
         * 20, 30, 5, 60, 8.
         */
        public static int dp_m_1 = 2131165713;

        public static int dp_m_10 = 2131165714;

        public static int dp_m_12 = 2131165715;

        public static int dp_m_2 = 2131165716;

        public static int dp_m_20 = 2131165717;

        public static int dp_m_30 = 2131165718;

        public static int dp_m_5 = 2131165719;

        public static int dp_m_60 = 2131165720;

        public static int dp_m_8 = 2131165721;

        /**
         * sp_10 = 2131166401 is 680 above dp_m_8 = 2131165721. The twenty-nine sp_ fields then run
         * without a gap to sp_9 = 2131166429. sp_6 to sp_9 come last because '6' is above '4', the
         * highest first digit among the two-digit names.
         */
        public static int sp_10 = 2131166401;

        public static int sp_11 = 2131166402;

        public static int sp_12 = 2131166403;

        public static int sp_13 = 2131166404;

        public static int sp_14 = 2131166405;

        public static int sp_15 = 2131166406;

        public static int sp_16 = 2131166407;

        public static int sp_17 = 2131166408;

        public static int sp_18 = 2131166409;

        public static int sp_19 = 2131166410;

        public static int sp_20 = 2131166411;

        public static int sp_21 = 2131166412;

        public static int sp_22 = 2131166413;

        public static int sp_23 = 2131166414;

        public static int sp_24 = 2131166415;

        public static int sp_25 = 2131166416;

        public static int sp_28 = 2131166417;

        public static int sp_30 = 2131166418;

        public static int sp_32 = 2131166419;

        public static int sp_34 = 2131166420;

        public static int sp_36 = 2131166421;

        public static int sp_38 = 2131166422;

        public static int sp_40 = 2131166423;

        public static int sp_42 = 2131166424;

        public static int sp_48 = 2131166425;

        /**
         * sp_6 = 2131166426 comes after sp_48 = 2131166425, not at the start, because sorting
         * compares the first digit before length.
         */
        public static int sp_6 = 2131166426;

        public static int sp_7 = 2131166427;

        public static int sp_8 = 2131166428;

        public static int sp_9 = 2131166429;

        /**
         * No instance of dimen can be created; each value is read as a static field.
         */
        private dimen() {
        }
    }

    /**
     * The eight bg_ fields run from 2131230863 to 2131230870. After them come gaps: eh4 at
     * 2131230903, 33 higher, and fast_forward at 2131230984, a further 81.
     */
    public static final class drawable {

        public static int bg_comic_bottom = 2131230863;

        public static int bg_comic_top = 2131230864;

        public static int bg_default_cover = 2131230865;

        public static int bg_home = 2131230866;

        public static int bg_splash_hint = 2131230867;

        /**
         * bg_splash_hint1 = 2131230868 directly follows bg_splash_hint = 2131230867, since a name
         * that is a prefix of another always sorts first.
         */
        public static int bg_splash_hint1 = 2131230868;

        public static int bg_splash_logo = 2131230869;

        public static int bg_splash_logo1 = 2131230870;

        public static int eh4 = 2131230903;

        public static int fast_forward = 2131230984;

        public static int ic_back_black = 2131230992;

        public static int ic_back_black_comic = 2131230993;

        public static int ic_back_white = 2131230994;

        public static int ic_back_white_e = 2131230995;

        public static int ic_black_down = 2131230996;

        public static int ic_black_up = 2131230997;

        /**
         * ic_cast_hint = 2131231004 is 7 above ic_black_up = 2131230997. The seven ic_cast_ fields
         * then fill 2131231004 to 2131231010 without a gap.
         */
        public static int ic_cast_hint = 2131231004;

        public static int ic_cast_pause = 2131231005;

        public static int ic_cast_play = 2131231006;

        public static int ic_cast_refresh = 2131231007;

        public static int ic_cast_volume_add = 2131231008;

        public static int ic_cast_volume_re = 2131231009;

        public static int ic_cast_white = 2131231010;

        public static int ic_channel_score = 2131231011;

        public static int ic_check_normal = 2131231012;

        public static int ic_check_pressed = 2131231013;

        /**
         * ic_close_black = 2131231016 is 3 above ic_check_pressed = 2131231013. ic_comic_ names
         * follow at once, because "clo" sorts before "com".
         */
        public static int ic_close_black = 2131231016;

        public static int ic_close_gray = 2131231017;

        public static int ic_close_white = 2131231018;

        public static int ic_comic_catalog = 2131231019;

        public static int ic_comic_current = 2131231020;

        public static int ic_comic_dao = 2131231021;

        public static int ic_comic_day = 2131231022;

        public static int ic_comic_detail = 2131231023;

        public static int ic_comic_di = 2131231024;

        public static int ic_comic_ding = 2131231025;

        /**
         * ic_comic_download_e comes before ic_comic_favior because 'd' is below 'f'. The comic run
         * has no gaps from ic_comic_catalog = 2131231019 to ic_comic_zheng = 2131231042.
         */
        public static int ic_comic_download_e = 2131231026;

        public static int ic_comic_favior = 2131231027;

        public static int ic_comic_favior_un = 2131231028;

        public static int ic_comic_location = 2131231029;

        public static int ic_comic_night = 2131231030;

        public static int ic_comic_picture = 2131231031;

        public static int ic_comic_progress = 2131231032;

        public static int ic_comic_search = 2131231033;

        public static int ic_comic_set = 2131231034;

        public static int ic_comic_share = 2131231035;

        public static int ic_comic_share_e = 2131231036;

        public static int ic_comic_start = 2131231037;

        public static int ic_comic_start_un = 2131231038;

        public static int ic_comic_tab_favour = 2131231039;

        public static int ic_comic_tab_history = 2131231040;

        public static int ic_comic_word = 2131231041;

        public static int ic_comic_zheng = 2131231042;

        public static int ic_dao = 2131231043;

        public static int ic_delete = 2131231044;

        public static int ic_down = 2131231045;

        public static int ic_download = 2131231046;

        public static int ic_download_black = 2131231047;

        public static int ic_download_gray = 2131231048;

        public static int ic_download_selected = 2131231049;

        public static int ic_download_video = 2131231050;

        public static int ic_enter_7f = 2131231051;

        public static int ic_enter_gray = 2131231052;

        public static int ic_enter_white = 2131231053;

        public static int ic_enter_white50 = 2131231054;

        public static int ic_express_volume_off = 2131231055;

        public static int ic_express_volume_on = 2131231056;

        public static int ic_faver = 2131231057;

        public static int ic_faver_sp = 2131231058;

        public static int ic_faver_un = 2131231059;

        public static int ic_faver_white_un = 2131231060;

        public static int ic_home_search = 2131231061;

        public static int ic_hot = 2131231062;

        public static int ic_item_download = 2131231063;

        /**
         * ic_lock_btn = 2131231065 is 2 above ic_item_download = 2131231063, and ic_next =
         * 2131231074 is 8 above ic_luck_hint = 2131231066. Neighbouring names can still have gaps
         * between their values.
         */
        public static int ic_lock_btn = 2131231065;

        public static int ic_luck_hint = 2131231066;

        public static int ic_next = 2131231074;

        public static int ic_no_search = 2131231075;

        public static int ic_notification_next = 2131231076;

        public static int ic_notification_pause = 2131231077;

        public static int ic_notification_play = 2131231078;

        public static int ic_notification_previous = 2131231079;

        public static int ic_p2p_icon = 2131231080;

        public static int ic_pause = 2131231081;

        /**
         * ic_pic_255_340 and ic_pic_255_340_comic are consecutive, 2131231082 and 2131231083. The
         * digits are part of the name only; they are not values this holder defines.
         */
        public static int ic_pic_255_340 = 2131231082;

        public static int ic_pic_255_340_comic = 2131231083;

        public static int ic_pic_480_270 = 2131231084;

        public static int ic_play_down = 2131231085;

        public static int ic_play_faver = 2131231086;

        public static int ic_play_faver_un = 2131231087;

        public static int ic_play_more = 2131231088;

        public static int ic_player = 2131231089;

        public static int ic_playlist = 2131231090;

        public static int ic_pre = 2131231091;

        /**
         * ic_share = 2131231093 is 2 above ic_pre = 2131231091, so 2131231092 is not used by any
         * field here.
         */
        public static int ic_share = 2131231093;

        public static int ic_short_play = 2131231094;

        public static int ic_shou = 2131231095;

        public static int ic_shou_un = 2131231096;

        public static int ic_shouchang = 2131231097;

        public static int ic_shrink = 2131231098;

        public static int ic_source_download = 2131231099;

        public static int ic_source_favior = 2131231100;

        public static int ic_source_list = 2131231101;

        public static int ic_source_pause = 2131231102;

        public static int ic_source_play = 2131231103;

        public static int ic_source_unfavior = 2131231104;

        public static int ic_sp_check = 2131231105;

        public static int ic_sp_check_normal = 2131231106;

        public static int ic_sp_check_pressed = 2131231107;

        public static int ic_sp_search = 2131231108;

        public static int ic_timing = 2131231109;

        public static int ic_unlock_btn = 2131231110;

        public static int ic_video_enlarge = 2131231111;

        public static int ic_video_next = 2131231112;

        public static int ic_video_play_icon = 2131231113;

        public static int ic_wifi_hint = 2131231114;

        public static int ic_zheng = 2131231115;

        public static int icon_detail_ca = 2131231116;

        public static int icon_detail_ca_select = 2131231117;

        public static int icon_detail_de = 2131231118;

        public static int icon_detail_de_select = 2131231119;

        public static int icon_detail_massage = 2131231120;

        public static int icon_detail_massage_select = 2131231121;

        /**
         * logo_blue = 2131231123 is 2 above icon_detail_massage_select = 2131231121.
         * playstore_icon then sits 76 above logo_white, at 2131231201.
         */
        public static int logo_blue = 2131231123;

        public static int logo_gray = 2131231124;

        public static int logo_white = 2131231125;

        public static int playstore_icon = 2131231201;

        public static int selector_main_color = 2131231202;

        /**
         * shape_c28 = 2131231206 is 4 above selector_main_color = 2131231202. From here the shape_
         * fields, source_progress_bar and every tab_ field run without a gap up to 2131231279.
         */
        public static int shape_c28 = 2131231206;

        public static int shape_cast_episode = 2131231207;

        public static int shape_channel_bg_1 = 2131231208;

        public static int shape_checkbox = 2131231209;

        public static int shape_circle_main = 2131231210;

        public static int shape_color_1 = 2131231211;

        public static int shape_color_2 = 2131231212;

        public static int shape_comic_episode_preogress = 2131231213;

        public static int shape_cursor = 2131231214;

        public static int shape_episode_normal = 2131231215;

        public static int shape_gray30_radius12 = 2131231216;

        public static int shape_gray4_search = 2131231217;

        public static int shape_gray60_radius6 = 2131231218;

        public static int shape_gray_38 = 2131231219;

        public static int shape_gray_50 = 2131231220;

        public static int shape_gray_50_1 = 2131231221;

        public static int shape_info_white = 2131231222;

        public static int shape_land_episode_bg = 2131231223;

        public static int shape_lock_bg = 2131231224;

        public static int shape_main_color = 2131231225;

        public static int shape_main_color_normal = 2131231226;

        public static int shape_main_color_pressed = 2131231227;

        public static int shape_main_color_stroke = 2131231228;

        public static int shape_oval_gray54 = 2131231229;

        public static int shape_oval_white = 2131231230;

        public static int shape_pic_default = 2131231231;

        public static int shape_search_tag = 2131231232;

        public static int shape_seek_history_progress = 2131231233;

        public static int shape_seek_play_set_progress = 2131231234;

        public static int shape_short_rr_top = 2131231235;

        public static int shape_short_top = 2131231236;

        public static int shape_source_favior = 2131231237;

        public static int shape_source_item = 2131231238;

        public static int shape_source_unfavior = 2131231239;

        public static int shape_sp_checkbox = 2131231240;

        public static int shape_sp_list_bg = 2131231241;

        public static int shape_speed_line = 2131231242;

        public static int shape_splash_progress_bar = 2131231243;

        public static int shape_tab_title = 2131231244;

        public static int shape_tag = 2131231245;

        public static int shape_transparent = 2131231246;

        public static int shape_video_bottom = 2131231247;

        public static int shape_video_title_bg = 2131231248;

        public static int shape_video_top = 2131231249;

        public static int shape_white10_radius8 = 2131231250;

        public static int shape_white20_radius6 = 2131231251;

        public static int shape_white_radius8 = 2131231252;

        public static int shape_white_search = 2131231253;

        public static int source_progress_bar = 2131231254;

        /**
         * The twenty-five tab_ fields span 2131231255 to 2131231279. Within each group, "second"
         * sorts before "select", and "select" before "un_select".
         */
        public static int tab_his_1 = 2131231255;

        public static int tab_his_2 = 2131231256;

        public static int tab_his_3 = 2131231257;

        public static int tab_his_4 = 2131231258;

        public static int tab_home_1 = 2131231259;

        public static int tab_home_2 = 2131231260;

        public static int tab_home_3 = 2131231261;

        public static int tab_home_second = 2131231262;

        public static int tab_home_select = 2131231263;

        public static int tab_home_un_select = 2131231264;

        public static int tab_my_1 = 2131231265;

        public static int tab_my_2 = 2131231266;

        public static int tab_my_3 = 2131231267;

        public static int tab_my_second = 2131231268;

        public static int tab_my_select = 2131231269;

        public static int tab_my_un_select = 2131231270;

        public static int tab_rank_1 = 2131231271;

        public static int tab_rank_2 = 2131231272;

        public static int tab_rank_3 = 2131231273;

        public static int tab_rank_second = 2131231274;

        public static int tab_rank_select = 2131231275;

        public static int tab_rank_un_select = 2131231276;

        public static int tab_short_second = 2131231277;

        public static int tab_short_select = 2131231278;

        public static int tab_short_un_select = 2131231279;

        /**
         * video_progress_bar = 2131231305 is 26 above tab_short_un_select = 2131231279.
         * video_short_progress_bar follows at 2131231310, 5 higher.
         */
        public static int video_progress_bar = 2131231305;

        public static int video_short_progress_bar = 2131231310;

        public static int video_short_seek_thumb_normal = 2131231311;

        public static int video_short_seek_thumb_pressed = 2131231312;

        /**
         * video_short_thumb = 2131231313 comes after video_short_seek_thumb_pressed = 2131231312
         * because "seek" sorts before "thum". It is the highest value in drawable.
         */
        public static int video_short_thumb = 2131231313;

        /**
         * No instance of drawable can be created.
         */
        private drawable() {
        }
    }

    /**
     * This holder is read as AppResources.Id, with a capital I, unlike the lowercase names of the
     * other holders. Inside it, capital letters within names affect the order: 'P' (80) and 'R'
     * (82) sort below '_' (95), which in turn sorts below every lowercase letter.
     */
    public static final class Id {

        public static int avi = 2131361916;

        public static int back = 2131361917;

        public static int back_tiny = 2131361918;

        public static int banner = 2131361919;

        /**
         * bg_blur = 2131361929 is 10 above banner = 2131361919. flowlayout_tag = 2131362100 later
         * sits 118 above current = 2131361982.
         */
        public static int bg_blur = 2131361929;

        public static int bottom_bar = 2131361933;

        public static int bottom_bar_delegate_container = 2131361934;

        public static int bottom_progressbar = 2131361935;

        /**
         * checkBox precedes circularProgressBar because 'h' is below 'i'. The capital B has no
         * effect here, because the names already differ at the second character.
         */
        public static int checkBox = 2131361956;

        public static int circularProgressBar = 2131361962;

        public static int comicView = 2131361969;

        public static int container_ad = 2131361973;

        public static int container_banner = 2131361974;

        public static int current = 2131361982;

        public static int flowlayout_tag = 2131362100;

        public static int frameLayout = 2131362103;

        public static int fullscreen = 2131362106;

        /**
         * guideline and guideline2 to guideline4 are consecutive, 2131362116 to 2131362119. A bare
         * name that is a prefix comes before its numbered forms.
         */
        public static int guideline = 2131362116;

        public static int guideline2 = 2131362117;

        public static int guideline3 = 2131362118;

        public static int guideline4 = 2131362119;

        public static int imageView = 2131362136;

        public static int imageView2 = 2131362137;

        public static int imageView3 = 2131362138;

        public static int item_bottom_icon = 2131362147;

        public static int iv_back = 2131362150;

        public static int iv_banner = 2131362151;

        public static int iv_cast = 2131362152;

        public static int iv_check_all = 2131362153;

        public static int iv_clear = 2131362154;

        public static int iv_close = 2131362155;

        public static int iv_content = 2131362156;

        public static int iv_cover = 2131362157;

        public static int iv_current = 2131362158;

        public static int iv_delete = 2131362159;

        public static int iv_detail = 2131362160;

        public static int iv_ding = 2131362161;

        public static int iv_download = 2131362162;

        public static int iv_enter = 2131362163;

        public static int iv_episode_line = 2131362164;

        public static int iv_fav = 2131362165;

        public static int iv_favior = 2131362166;

        public static int iv_icon = 2131362167;

        /**
         * iv_info_enter = 2131362169 is 2 above iv_icon = 2131362167. No field here uses
         * 2131362168.
         */
        public static int iv_info_enter = 2131362169;

        public static int iv_location = 2131362170;

        public static int iv_more_set = 2131362171;

        public static int iv_next = 2131362172;

        public static int iv_night = 2131362173;

        public static int iv_picture_word = 2131362174;

        public static int iv_play = 2131362175;

        public static int iv_play_state = 2131362176;

        public static int iv_playlist = 2131362177;

        public static int iv_poster = 2131362178;

        public static int iv_pre = 2131362179;

        public static int iv_rotate_cover = 2131362180;

        public static int iv_search = 2131362181;

        public static int iv_search_hint = 2131362182;

        public static int iv_selected = 2131362183;

        public static int iv_share = 2131362184;

        public static int iv_small_poster = 2131362185;

        public static int iv_switch_next = 2131362186;

        public static int iv_thumb = 2131362187;

        public static int iv_timing = 2131362188;

        public static int iv_xu = 2131362189;

        public static int layout_ad = 2131362195;

        public static int layout_ad_play = 2131362196;

        public static int layout_bar = 2131362197;

        public static int layout_bottom = 2131362198;

        public static int layout_catalog = 2131362199;

        public static int layout_check = 2131362200;

        public static int layout_check_all = 2131362201;

        public static int layout_delegate_container = 2131362202;

        public static int layout_download = 2131362203;

        public static int layout_empty = 2131362204;

        public static int layout_episode = 2131362205;

        public static int layout_episode_line = 2131362206;

        public static int layout_episode_selected = 2131362207;

        public static int layout_favior = 2131362208;

        /**
         * layout_favior, layout_favoir, layout_favor and layout_favour are four distinct values,
         * 2131362208 to 2131362211. They are ordered by the first differing character: "favi" <
         * "favo", then 'i' < 'r' < 'u'.
         */
        public static int layout_favoir = 2131362209;

        public static int layout_favor = 2131362210;

        public static int layout_favour = 2131362211;

        public static int layout_history = 2131362212;

        public static int layout_history_more = 2131362213;

        public static int layout_introduce = 2131362214;

        public static int layout_look = 2131362215;

        public static int layout_night = 2131362216;

        public static int layout_no = 2131362217;

        public static int layout_parent = 2131362218;

        public static int layout_play = 2131362219;

        public static int layout_play_state = 2131362220;

        public static int layout_progress = 2131362221;

        public static int layout_read = 2131362222;

        public static int layout_scroll_bottom = 2131362223;

        public static int layout_search = 2131362224;

        public static int layout_search_fail = 2131362225;

        public static int layout_search_hot = 2131362226;

        public static int layout_selected = 2131362227;

        public static int layout_small_screen = 2131362228;

        public static int layout_speed_hint = 2131362229;

        public static int layout_tag = 2131362230;

        public static int layout_title = 2131362231;

        public static int layout_top = 2131362232;

        public static int layout_volume_add = 2131362233;

        public static int layout_volume_reduce = 2131362234;

        public static int layout_web_loading = 2131362235;

        public static int layout_witch_device = 2131362236;

        public static int layout_xu = 2131362237;

        public static int line = 2131362251;

        public static int linearLayout = 2131362255;

        public static int linearLayout2 = 2131362256;

        public static int linearLayout3 = 2131362257;

        public static int linearLayout4 = 2131362258;

        public static int linearLayout5 = 2131362259;

        public static int linearLayoutCompat = 2131362260;

        /**
         * linearLayoutCompat12 = 2131362261 lies between linearLayoutCompat = 2131362260 and
         * linearLayoutCompat2 = 2131362263, following the same character rule as the dp_ names.
         */
        public static int linearLayoutCompat12 = 2131362261;

        public static int linearLayoutCompat13 = 2131362262;

        public static int linearLayoutCompat2 = 2131362263;

        public static int linearLayoutCompat3 = 2131362264;

        public static int linearLayoutCompat4 = 2131362265;

        public static int linearLayoutCompat5 = 2131362266;

        public static int linearLayoutCompat6 = 2131362267;

        public static int linearLayoutCompat7 = 2131362268;

        public static int linearLayoutCompat8 = 2131362269;

        public static int load_progress = 2131362277;

        public static int loading = 2131362278;

        public static int lock_screen = 2131362282;

        public static int lottieAnimationView = 2131362283;

        /**
         * parent = 2131362389 is 106 above lottieAnimationView = 2131362283, the widest gap in
         * this part of the holder.
         */
        public static int parent = 2131362389;

        public static int play_brightness_progress = 2131362401;

        public static int play_progress = 2131362402;

        public static int play_volume_progress = 2131362403;

        public static int progress = 2131362410;

        public static int ratingBar = 2131362414;

        /**
         * The eighteen recyclerView fields run without a gap from 2131362417 to 2131362434. The
         * bare recyclerView comes first as the prefix of the rest.
         */
        public static int recyclerView = 2131362417;

        public static int recyclerView_devices = 2131362418;

        public static int recyclerView_down = 2131362419;

        public static int recyclerView_download = 2131362420;

        public static int recyclerView_episode = 2131362421;

        public static int recyclerView_episode_line = 2131362422;

        public static int recyclerView_gridview = 2131362423;

        public static int recyclerView_history = 2131362424;

        public static int recyclerView_item = 2131362425;

        public static int recyclerView_recommend = 2131362426;

        public static int recyclerView_scale = 2131362427;

        public static int recyclerView_search_result = 2131362428;

        public static int recyclerView_speed = 2131362429;

        public static int recyclerView_tab = 2131362430;

        public static int recyclerView_tab_left = 2131362431;

        public static int recyclerView_tab_right = 2131362432;

        public static int recyclerView_type = 2131362433;

        public static int recyclerView_video = 2131362434;

        public static int shortplayer = 2131362472;

        public static int small_close = 2131362480;

        public static int smartRefreshLayout = 2131362483;

        public static int start = 2131362507;

        public static int surface_container = 2131362518;

        /**
         * textView = 2131362542 through textView9 = 2131362549 are consecutive, even though the
         * digits in the names skip 4 and 5. Values step by one for each declared field, not by the
         * digits in its name.
         */
        public static int textView = 2131362542;

        public static int textView10 = 2131362543;

        public static int textView2 = 2131362544;

        public static int textView3 = 2131362545;

        public static int textView6 = 2131362546;

        public static int textView7 = 2131362547;

        public static int textView8 = 2131362548;

        public static int textView9 = 2131362549;

        public static int thumb = 2131362562;

        public static int title = 2131362564;

        public static int topLayout = 2131362571;

        public static int top_bar = 2131362573;

        public static int top_bar_delegate_container = 2131362574;

        public static int total = 2131362576;

        /**
         * tvRead = 2131362586 and tvReadNum = 2131362587 come before tv_author = 2131362588
         * because 'R' (code 82) is below '_' (code 95).
         */
        public static int tvRead = 2131362586;

        public static int tvReadNum = 2131362587;

        public static int tv_author = 2131362588;

        public static int tv_bottom_item = 2131362589;

        public static int tv_cancel = 2131362590;

        public static int tv_channel_title = 2131362591;

        public static int tv_check_all = 2131362592;

        public static int tv_count = 2131362595;

        public static int tv_delete = 2131362597;

        public static int tv_description = 2131362598;

        public static int tv_director = 2131362599;

        public static int tv_disk = 2131362600;

        public static int tv_download_count = 2131362601;

        public static int tv_download_title = 2131362602;

        public static int tv_edit = 2131362604;

        public static int tv_episode = 2131362605;

        public static int tv_episode_count = 2131362606;

        public static int tv_episode_line = 2131362607;

        public static int tv_episode_progress = 2131362608;

        public static int tv_episode_title = 2131362609;

        public static int tv_fav = 2131362610;

        public static int tv_focus = 2131362611;

        public static int tv_hint = 2131362612;

        public static int tv_hot = 2131362613;

        public static int tv_index = 2131362614;

        public static int tv_intro = 2131362615;

        public static int tv_introduce = 2131362616;

        public static int tv_land_episode = 2131362617;

        public static int tv_list = 2131362618;

        public static int tv_load = 2131362619;

        public static int tv_main_charactor = 2131362620;

        public static int tv_name = 2131362621;

        public static int tv_night = 2131362622;

        public static int tv_param = 2131362624;

        public static int tv_period = 2131362625;

        public static int tv_play_state = 2131362626;

        public static int tv_position = 2131362627;

        public static int tv_remark = 2131362629;

        public static int tv_score = 2131362631;

        public static int tv_search = 2131362632;

        public static int tv_search_title = 2131362633;

        public static int tv_set = 2131362634;

        public static int tv_shoucangcount = 2131362635;

        public static int tv_size = 2131362636;

        public static int tv_source_type = 2131362637;

        public static int tv_speed = 2131362638;

        public static int tv_speed_play = 2131362639;

        public static int tv_state = 2131362640;

        public static int tv_subtitle = 2131362641;

        public static int tv_tag = 2131362642;

        public static int tv_time = 2131362644;

        public static int tv_title = 2131362645;

        public static int tv_type = 2131362646;

        public static int tv_types = 2131362647;

        public static int tv_version = 2131362648;

        public static int tv_video_count = 2131362649;

        public static int tv_vip = 2131362650;

        public static int tv_watch_state = 2131362651;

        public static int tv_xu = 2131362652;

        public static int tv_yu = 2131362653;

        public static int videoPlayer = 2131362664;

        public static int view = 2131362666;

        public static int view3 = 2131362667;

        /**
         * viewPager = 2131362668 precedes view_line = 2131362669 because 'P' (80) is below '_'
         * (95). Further down, viewpager = 2131362677 follows view_parent = 2131362672 because 'p'
         * (112) is above '_'.
         */
        public static int viewPager = 2131362668;

        public static int view_line = 2131362669;

        public static int view_pager2 = 2131362671;

        public static int view_parent = 2131362672;

        public static int viewpager = 2131362677;

        public static int viewpagertab = 2131362678;

        /**
         * webview = 2131362683 is the highest value in Id.
         */
        public static int webview = 2131362683;

        /**
         * No instance of Id can be created.
         */
        private Id() {
        }
    }

    /**
     * activity_main = 2131558445 is followed 5 higher by the nine base_layout_ values, 2131558450
     * to 2131558458. fragment_base_bottom then sits 33 above them, at 2131558491.
     */
    public static final class layout {

        public static int activity_main = 2131558445;

        public static int base_layout_empty = 2131558450;

        public static int base_layout_empty_black = 2131558451;

        public static int base_layout_error = 2131558452;

        public static int base_layout_loading = 2131558453;

        public static int base_layout_loading_black = 2131558454;

        public static int base_layout_net_error = 2131558455;

        public static int base_layout_net_error_black = 2131558456;

        public static int base_layout_server_error = 2131558457;

        public static int base_layout_server_error_black = 2131558458;

        public static int fragment_base_bottom = 2131558491;

        public static int fragment_cast = 2131558492;

        public static int fragment_cast_devices = 2131558493;

        public static int fragment_comic = 2131558494;

        public static int fragment_comic_catalog = 2131558495;

        public static int fragment_comic_character = 2131558496;

        public static int fragment_comic_detail = 2131558497;

        public static int fragment_comic_favour = 2131558498;

        public static int fragment_comic_history = 2131558499;

        public static int fragment_comic_item = 2131558500;

        public static int fragment_comic_play = 2131558501;

        public static int fragment_download = 2131558502;

        public static int fragment_download_list = 2131558503;

        public static int fragment_download_single_list = 2131558504;

        public static int fragment_downloading = 2131558505;

        public static int fragment_home = 2131558506;

        public static int fragment_play = 2131558507;

        public static int fragment_play_local = 2131558508;

        public static int fragment_search = 2131558509;

        public static int fragment_short = 2131558510;

        public static int fragment_short_list = 2131558511;

        public static int fragment_short_play = 2131558512;

        public static int fragment_short_play_episode = 2131558513;

        public static int fragment_short_play_favior = 2131558514;

        public static int fragment_short_play_history = 2131558515;

        public static int fragment_splash = 2131558516;

        public static int fragment_test_webview = 2131558517;

        public static int fragment_user = 2131558518;

        public static int fragment_user_video_download = 2131558519;

        public static int fragment_user_video_favior = 2131558520;

        public static int fragment_user_video_history = 2131558521;

        public static int fragment_video = 2131558522;

        public static int fragment_video_item = 2131558523;

        /**
         * fragment_video_item1 = 2131558524 follows fragment_video_item = 2131558523 as its
         * prefix. item_banner_hint comes 3 higher, at 2131558527.
         */
        public static int fragment_video_item1 = 2131558524;

        public static int item_banner_hint = 2131558527;

        /**
         * item_bottom_round_tab = 2131558529 precedes item_bottom_tab = 2131558530 because 'r' is
         * below 't'.
         */
        public static int item_bottom_round_tab = 2131558529;

        public static int item_bottom_tab = 2131558530;

        public static int item_cast_devices_info = 2131558531;

        public static int item_channel_cast_eposide = 2131558532;

        public static int item_channel_eposide = 2131558533;

        public static int item_channel_home = 2131558534;

        public static int item_channel_recommend = 2131558535;

        public static int item_comic_episode = 2131558536;

        public static int item_comic_episode_picture = 2131558537;

        public static int item_comic_gridview1 = 2131558538;

        public static int item_comic_gridview2 = 2131558539;

        public static int item_comic_play = 2131558540;

        public static int item_comic_tab = 2131558541;

        public static int item_container_ad = 2131558542;

        public static int item_custom_tab = 2131558543;

        public static int item_download = 2131558544;

        public static int item_download_channel_eposide = 2131558545;

        public static int item_download_single_episode = 2131558546;

        public static int item_downloading = 2131558547;

        public static int item_dsl_banner = 2131558548;

        public static int item_dsl_footer = 2131558549;

        /**
         * The four item_dsl_gridview fields and the three item_dsl_title fields are consecutive,
         * 2131558550 to 2131558556, in plain digit order.
         */
        public static int item_dsl_gridview1 = 2131558550;

        public static int item_dsl_gridview2 = 2131558551;

        public static int item_dsl_gridview3 = 2131558552;

        public static int item_dsl_gridview4 = 2131558553;

        public static int item_dsl_title1 = 2131558554;

        public static int item_dsl_title2 = 2131558555;

        public static int item_dsl_title3 = 2131558556;

        public static int item_history = 2131558557;

        public static int item_home_banner = 2131558558;

        public static int item_land_channel_eposide = 2131558559;

        public static int item_play_set = 2131558560;

        public static int item_popup_channel_eposide = 2131558561;

        public static int item_search_tag_title = 2131558562;

        public static int item_short_custom_tab = 2131558563;

        public static int item_source_episode = 2131558564;

        public static int item_source_item_1 = 2131558565;

        public static int item_source_item_2 = 2131558566;

        public static int item_source_playlist = 2131558567;

        public static int item_source_tab = 2131558568;

        public static int item_source_tab_title = 2131558569;

        public static int item_source_type = 2131558570;

        public static int item_sp_favour = 2131558571;

        public static int item_sp_gridview3 = 2131558572;

        public static int item_speed_play = 2131558573;

        public static int item_tiktok3 = 2131558574;

        public static int item_top_tab = 2131558575;

        public static int item_user_video_history = 2131558576;

        public static int item_video_item_1 = 2131558577;

        public static int item_video_stagger_gridview1 = 2131558578;

        public static int item_vip_url = 2131558579;

        public static int item_vodclass_tag = 2131558580;

        public static int layout_comic_view = 2131558581;

        public static int layout_floating_video = 2131558582;

        public static int layout_short_player = 2131558583;

        public static int layout_tingshu_player = 2131558584;

        public static int layout_video_view = 2131558585;

        /**
         * notification_source = 2131558641 is 56 above layout_video_view = 2131558585.
         * popup_channel_episode then comes 13 higher, at 2131558654.
         */
        public static int notification_source = 2131558641;

        public static int popup_channel_episode = 2131558654;

        public static int popup_channel_info = 2131558655;

        public static int popup_channel_vip_url = 2131558656;

        public static int popup_land_episode = 2131558657;

        public static int popup_land_play_set = 2131558658;

        public static int popup_source_detail = 2131558659;

        public static int popup_source_playlist = 2131558660;

        public static int popup_source_tab = 2131558661;

        public static int popup_source_type = 2131558662;

        /**
         * popup_speed_play = 2131558663 is the highest value in layout. The ten popup_ fields run
         * without a gap from 2131558654.
         */
        public static int popup_speed_play = 2131558663;

        private layout() {
        }
    }

    /**
     * The two values are consecutive, 2131689472 and 2131689473. ic_launcher comes first as the
     * prefix of ic_launcher_round.
     */
    public static final class mipmap {

        public static int ic_launcher = 2131689472;

        public static int ic_launcher_round = 2131689473;

        private mipmap() {
        }
    }

    /**
     * add_gbook = 2131820574 opens the holder. app_name = 2131820578 is 4 higher, with all_episode
     * and all_selected in between and one number left unused.
     */
    public static final class string {

        public static int add_gbook = 2131820574;

        public static int all_episode = 2131820575;

        public static int all_selected = 2131820576;

        public static int app_name = 2131820578;

        public static int bestest = 2131820581;

        public static int cancel = 2131820599;

        public static int cast_fail_cast_hint = 2131820600;

        public static int cast_fail_hint = 2131820601;

        public static int cast_fail_luck_hint = 2131820602;

        public static int cast_fail_wifi_hint = 2131820603;

        public static int cast_pause = 2131820604;

        public static int cast_play = 2131820605;

        public static int cast_search_devices = 2131820606;

        public static int cast_switch_devices = 2131820607;

        public static int cast_title = 2131820608;

        public static int cast_volume_add = 2131820609;

        public static int cast_volume_fail = 2131820610;

        public static int cast_volume_re = 2131820611;

        public static int cast_volume_success = 2131820612;

        public static int catalog = 2131820613;

        public static int cauthor = 2131820614;

        public static int channel_download = 2131820615;

        public static int channel_name = 2131820616;

        public static int character = 2131820617;

        public static int comic_favour = 2131820622;

        public static int comic_history = 2131820623;

        public static int comic_recommend = 2131820624;

        /**
         * daoxu = 2131820644 is 20 above comic_recommend = 2131820624. favior = 2131820732 later
         * jumps 62 above episode_selected = 2131820670.
         */
        public static int daoxu = 2131820644;

        public static int day = 2131820645;

        public static int delete = 2131820647;

        public static int director_name = 2131820648;

        public static int download = 2131820649;

        public static int download_episode_line = 2131820650;

        public static int download_finish = 2131820651;

        public static int download_list = 2131820652;

        public static int download_look_list = 2131820653;

        public static int downloading = 2131820654;

        public static int downloading_error = 2131820655;

        /**
         * downloading_max_hint precedes downloading_max_num because 'h' is below 'n'. The
         * downloading_ fields run without a gap from 2131820654 to 2131820664.
         */
        public static int downloading_max_hint = 2131820656;

        public static int downloading_max_num = 2131820657;

        public static int downloading_no = 2131820658;

        public static int downloading_no_watch = 2131820659;

        public static int downloading_pause = 2131820660;

        public static int downloading_prepare = 2131820661;

        public static int downloading_success = 2131820662;

        public static int downloading_waiting = 2131820663;

        public static int downloading_watch = 2131820664;

        public static int edit = 2131820665;

        public static int enter_source = 2131820666;

        public static int enter_source_type = 2131820667;

        public static int episode_line = 2131820668;

        public static int episode_line_hint = 2131820669;

        public static int episode_selected = 2131820670;

        public static int favior = 2131820732;

        public static int favior_comic = 2131820733;

        public static int favior_fail = 2131820734;

        public static int favior_success = 2131820735;

        public static int favorite_empty = 2131820736;

        public static int footer_hint = 2131820737;

        public static int gbook_hint = 2131820740;

        public static int history_empty = 2131820745;

        public static int history_search = 2131820746;

        public static int intro = 2131820750;

        public static int introduce = 2131820751;

        public static int kan = 2131820754;

        public static int known = 2131820755;

        public static int land_episode = 2131820756;

        public static int main_charactor_name = 2131820782;

        public static int more = 2131820805;

        /**
         * my_source = 2131820868 is 63 above more = 2131820805. net_error follows 5 higher, at
         * 2131820873.
         */
        public static int my_source = 2131820868;

        public static int my_source_type = 2131820869;

        public static int net_error = 2131820873;

        public static int next_15 = 2131820874;

        public static int night = 2131820875;

        public static int no_search = 2131820877;

        public static int param_episode = 2131820890;

        public static int play_ad_count = 2131820896;

        public static int play_brightness = 2131820897;

        public static int play_download_count = 2131820898;

        public static int play_episode_count = 2131820899;

        public static int play_favior = 2131820900;

        public static int play_hint_ad = 2131820901;

        public static int play_scale = 2131820902;

        public static int play_small_screen = 2131820903;

        public static int play_speed_fast_hint = 2131820904;

        public static int play_speed_hint = 2131820905;

        public static int play_volume = 2131820906;

        public static int playing = 2131820907;

        public static int pre_15 = 2131820908;

        public static int progress = 2131820909;

        public static int renqi = 2131820910;

        public static int request_faster = 2131820911;

        public static int resume_read = 2131820912;

        public static int retry = 2131820913;

        public static int search = 2131820921;

        public static int search_content_hint = 2131820922;

        public static int search_hint = 2131820923;

        public static int search_recommand = 2131820925;

        public static int server_error = 2131820929;

        public static int set = 2131820930;

        public static int share = 2131820931;

        public static int short_play_count = 2131820932;

        public static int source_error_auto_next = 2131820935;

        public static int source_finish_auto_next = 2131820936;

        public static int source_next = 2131820937;

        public static int source_previous = 2131820938;

        public static int speed_play = 2131820939;

        public static int splash_first_loading = 2131820940;

        public static int splash_hint = 2131820941;

        public static int splash_hint2 = 2131820942;

        public static int splash_loading = 2131820943;

        public static int splash_timer_loading = 2131820944;

        /**
         * start_play = 2131820962 is 18 above splash_timer_loading = 2131820944. The seven tab_
         * strings then run consecutively from 2131820966.
         */
        public static int start_play = 2131820962;

        public static int start_read = 2131820963;

        public static int switch_streams_faster = 2131820965;

        public static int tab_ad_video = 2131820966;

        public static int tab_his = 2131820967;

        public static int tab_home = 2131820968;

        public static int tab_rank = 2131820969;

        public static int tab_short = 2131820970;

        public static int tab_short_play = 2131820971;

        public static int tab_user = 2131820972;

        public static int tijiao = 2131820973;

        public static int type_name = 2131820977;

        public static int unfavior = 2131820978;

        public static int user_logo_hint = 2131820979;

        public static int user_offday = 2131820980;

        public static int user_setting = 2131820981;

        public static int user_setting_upgrate = 2131820982;

        public static int user_setting_version_code = 2131820983;

        public static int user_watch_favorite = 2131820984;

        public static int user_watch_history = 2131820985;

        public static int wans = 2131820986;

        public static int year_name = 2131820994;

        public static int yi = 2131820995;

        public static int yu = 2131820996;

        /**
         * zhengxu = 2131820997 is the highest value in string, one above yu = 2131820996.
         */
        public static int zhengxu = 2131820997;

        private string() {
        }
    }

    /**
     * Style IDs. These names begin with uppercase letters and still follow text order:
     * CollapsedToolbarTitleText, ExpandedToolbarTitleText, the two Theme_ entries, then
     * ToolbarSubtitle. Theme_PandaTing and Theme_Bramenia are separate IDs one apart.
     */
    public static final class style {

        /**
         * ExpandedToolbarTitleText = 2131886407 is 33 above this value, and Theme_PandaTing =
         * 2131886750 is 343 above ExpandedToolbarTitleText. Across this holder, values rise in
         * declaration order.
         */
        public static int CollapsedToolbarTitleText = 2131886374;

        public static int ExpandedToolbarTitleText = 2131886407;

        public static int Theme_PandaTing = 2131886750;

        public static int Theme_Bramenia = 2131886751;

        /**
         * ToolbarSubtitle = 2131886866 is 115 above Theme_Bramenia = 2131886751 and is the highest
         * style value.
         */
        public static int ToolbarSubtitle = 2131886866;

        private style() {
        }
    }

    /**
     * Each array here is paired with int fields whose values are positions in that array. The
     * field named download_download_x holds the index of attr.download_x inside download, so
     * download[download_download_x] gives back the same number as attr.download_x. The same holds
     * for play_view with play_view_play_x.
     */
    public static final class styleable {

        /**
         * The six literals equal attr.download_bg_line_color through attr.download_text_size, in
         * that order. They are written out as numbers, not copied from the attr fields, so the two
         * places must be edited together. Because the array is public, static and not final, any
         * writer can replace an element, and every reader sees the change.
         */
        public static int[] download = {2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048};

        /**
         * There is no initializer, so Java gives this static int its default of 0. download[0] is
         * 2130969043, which matches attr.download_bg_line_color.
         */
        public static int download_download_bg_line_color;

        public static int download_download_bg_line_width = 1;

        public static int download_download_line_color = 2;

        public static int download_download_line_width = 3;

        public static int download_download_text_color = 4;

        /**
         * download[5] = 2130969048, which matches attr.download_text_size. The array has length 6,
         * so 5 is the last valid index; an index of 6 would throw ArrayIndexOutOfBoundsException.
         */
        public static int download_download_text_size = 5;

        /**
         * The four literals equal attr.play_bg_line_color through attr.play_line_width, in order,
         * 2130969601 to 2130969604. Like download, the array is mutable and shared by every
         * reader.
         */
        public static int[] play_view = {2130969601, 2130969602, 2130969603, 2130969604};

        /**
         * This field also relies on the default 0, so play_view[0] = 2130969601 matches
         * attr.play_bg_line_color.
         */
        public static int play_view_play_bg_line_color;

        public static int play_view_play_bg_line_width = 1;

        public static int play_view_play_line_color = 2;

        /**
         * play_view[3] = 2130969604, which matches attr.play_line_width. With length 4, 3 is the
         * highest index these fields may hold.
         */
        public static int play_view_play_line_width = 3;

        private styleable() {
        }
    }

    /**
     * Two consecutive values, 2132017152 and 2132017153, in text order: backup_rules comes before
     * data_extraction_rules because 'b' is below 'd'.
     */
    public static final class xml {

        public static int backup_rules = 2132017152;

        public static int data_extraction_rules = 2132017153;

        private xml() {
        }
    }
}
