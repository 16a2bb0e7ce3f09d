/*
 * Gives each resource name a fixed integer identifier in Android's 0xPPTTEEEE layout, so other
 * code can pick an entry by a compile-time constant instead of looking up a string. All 1438
 * fields share the high half 0x7f0d. Their low halves run without gaps from 0x0000 to 0x059d, in
 * the order the fields appear. That order is the character order of the names: the two launcher
 * entries come first, then four blocks for the mtjk_u2x6kms numbered names, the
 * mtjk_u2x6kms_picture names, the mtjk_u2x6kmy numbered names and the mtjk_u2x6kmy_picture names.
 * There is no mutable state, no method and no required call order; reading a field is the only
 * use.
 */
package com.wellevan.jiakao;

/**
 * The class holds only constants and, being final, cannot be subclassed. It declares no
 * constructor, so Java supplies a public no-argument one whose instances carry no data. Each field
 * is static, final and initialised with a constant expression, so javac copies the literal into
 * every class that reads it. A changed value here takes effect elsewhere only after those readers
 * are recompiled too. The same property lets any field serve as a case label in a switch over an
 * int.
 */
public final class R$mipmap {
  /**
   * Under Android's layout this value splits into 0x7f as the package byte, 0x0d as the type byte
   * and 0x0000 as the entry index, so this field is entry 0. The top byte 0x7f keeps every value
   * in the class below 0x80000000. All of them are therefore positive ints and order correctly
   * under ordinary signed comparison.
   */
  public static final int ic_launcher=0x7f0d0000;

  /**
   * This is entry index 1. It sorts after ic_launcher because that name is a prefix of this one,
   * and in character order a prefix comes first; the same prefix rule recurs throughout the
   * picture blocks below.
   */
  public static final int ic_launcher_round=0x7f0d0001;

  /**
   * This is the first field of the mtjk_u2x6kms numbered block, at entry index 2. The suffix 1245
   * has no arithmetic tie to the value 0x7f0d0002, so callers must reference the field by name
   * rather than build a value from the number in it.
   */
  public static final int mtjk_u2x6kms_1245=0x7f0d0002;

  /**
   * Index 3 directly follows index 2 while the suffix also steps from 1245 to 1246. That agreement
   * comes only from the ordering and does not carry over to the next field.
   */
  public static final int mtjk_u2x6kms_1246=0x7f0d0003;

  /**
   * The suffix jumps from 1246 to 1259 but the index only steps from 3 to 4. Gaps in the name
   * numbers never leave gaps in the identifiers.
   */
  public static final int mtjk_u2x6kms_1259=0x7f0d0004;

  public static final int mtjk_u2x6kms_1275=0x7f0d0005;

  public static final int mtjk_u2x6kms_1277=0x7f0d0006;

  public static final int mtjk_u2x6kms_1283=0x7f0d0007;

  /**
   * Suffixes 1283, 1288 and 1293 are five apart, yet they hold indexes 7, 8 and 9. A field's value
   * is fixed by its position among the fields, not by its suffix.
   */
  public static final int mtjk_u2x6kms_1288=0x7f0d0008;

  public static final int mtjk_u2x6kms_1293=0x7f0d0009;

  public static final int mtjk_u2x6kms_1296=0x7f0d000a;

  public static final int mtjk_u2x6kms_1297=0x7f0d000b;

  public static final int mtjk_u2x6kms_1298=0x7f0d000c;

  public static final int mtjk_u2x6kms_1299=0x7f0d000d;

  public static final int mtjk_u2x6kms_1300=0x7f0d000e;

  public static final int mtjk_u2x6kms_1301=0x7f0d000f;

  public static final int mtjk_u2x6kms_1302=0x7f0d0010;

  public static final int mtjk_u2x6kms_1303=0x7f0d0011;

  public static final int mtjk_u2x6kms_1304=0x7f0d0012;

  /**
   * Suffix 1305 sits at index 19 (0x13). The next field skips 1306 in its name but still takes
   * index 20 (0x14), keeping the low half dense.
   */
  public static final int mtjk_u2x6kms_1305=0x7f0d0013;

  public static final int mtjk_u2x6kms_1307=0x7f0d0014;

  /**
   * Suffix 1329 at index 21 (0x15) follows 1307 at index 20. A jump of 22 in the name is a step of
   * 1 in the value, the same density rule applied across a wider gap.
   */
  public static final int mtjk_u2x6kms_1329=0x7f0d0015;

  public static final int mtjk_u2x6kms_1330=0x7f0d0016;

  /**
   * Suffix 1350 takes index 23 (0x17). Because 1330 held 22 (0x16), the 20-number gap between the
   * two names becomes an index difference of one.
   */
  public static final int mtjk_u2x6kms_1350=0x7f0d0017;

  public static final int mtjk_u2x6kms_1351=0x7f0d0018;

  public static final int mtjk_u2x6kms_1352=0x7f0d0019;

  public static final int mtjk_u2x6kms_1354=0x7f0d001a;

  public static final int mtjk_u2x6kms_1355=0x7f0d001b;

  /**
   * Suffix 1370 takes index 28 (0x1c) right after 1355 at 27 (0x1b), and 1371 follows at 29.
   * Neighbouring identifiers can sit on either side of a wide or a narrow suffix gap.
   */
  public static final int mtjk_u2x6kms_1370=0x7f0d001c;

  public static final int mtjk_u2x6kms_1371=0x7f0d001d;

  public static final int mtjk_u2x6kms_1375=0x7f0d001e;

  public static final int mtjk_u2x6kms_1376=0x7f0d001f;

  public static final int mtjk_u2x6kms_1378=0x7f0d0020;

  public static final int mtjk_u2x6kms_1379=0x7f0d0021;

  public static final int mtjk_u2x6kms_1380=0x7f0d0022;

  public static final int mtjk_u2x6kms_1381=0x7f0d0023;

  public static final int mtjk_u2x6kms_1382=0x7f0d0024;

  public static final int mtjk_u2x6kms_1383=0x7f0d0025;

  public static final int mtjk_u2x6kms_1384=0x7f0d0026;

  public static final int mtjk_u2x6kms_1385=0x7f0d0027;

  public static final int mtjk_u2x6kms_1386=0x7f0d0028;

  public static final int mtjk_u2x6kms_1387=0x7f0d0029;

  public static final int mtjk_u2x6kms_1388=0x7f0d002a;

  public static final int mtjk_u2x6kms_1389=0x7f0d002b;

  public static final int mtjk_u2x6kms_1390=0x7f0d002c;

  public static final int mtjk_u2x6kms_1391=0x7f0d002d;

  public static final int mtjk_u2x6kms_1392=0x7f0d002e;

  public static final int mtjk_u2x6kms_1393=0x7f0d002f;

  public static final int mtjk_u2x6kms_1394=0x7f0d0030;

  public static final int mtjk_u2x6kms_1395=0x7f0d0031;

  public static final int mtjk_u2x6kms_1396=0x7f0d0032;

  public static final int mtjk_u2x6kms_1397=0x7f0d0033;

  /**
   * Suffix 1398 at index 52 (0x34) ends an unbroken run that began with 1378 at 0x20. Throughout
   * that run the index equals the suffix minus 1346: 1378 − 1346 = 32 and 1398 − 1346 = 52. The
   * relation fails at the next field because no 1399 exists.
   */
  public static final int mtjk_u2x6kms_1398=0x7f0d0034;

  /**
   * Suffix 1400 takes index 53 (0x35), not 54, because there is no 1399 entry in between. Applying
   * the 1346 offset from the run above would give the wrong value here.
   */
  public static final int mtjk_u2x6kms_1400=0x7f0d0035;

  public static final int mtjk_u2x6kms_1402=0x7f0d0036;

  public static final int mtjk_u2x6kms_1406=0x7f0d0037;

  public static final int mtjk_u2x6kms_1412=0x7f0d0038;

  public static final int mtjk_u2x6kms_1419=0x7f0d0039;

  /**
   * Suffix 1434 takes index 58 (0x3a) after 1419 at 57. Suffixes 1434, 1435 and 1436 then fill 58
   * to 60 consecutively.
   */
  public static final int mtjk_u2x6kms_1434=0x7f0d003a;

  public static final int mtjk_u2x6kms_1435=0x7f0d003b;

  public static final int mtjk_u2x6kms_1436=0x7f0d003c;

  public static final int mtjk_u2x6kms_1443=0x7f0d003d;

  public static final int mtjk_u2x6kms_1448=0x7f0d003e;

  public static final int mtjk_u2x6kms_1473=0x7f0d003f;

  public static final int mtjk_u2x6kms_1474=0x7f0d0040;

  public static final int mtjk_u2x6kms_1479=0x7f0d0041;

  /**
   * Suffix 1499 takes index 66 (0x42) straight after 1479 at 65. The twenty missing suffixes
   * between them cost nothing in the identifier range.
   */
  public static final int mtjk_u2x6kms_1499=0x7f0d0042;

  public static final int mtjk_u2x6kms_1510=0x7f0d0043;

  public static final int mtjk_u2x6kms_1516=0x7f0d0044;

  public static final int mtjk_u2x6kms_1527=0x7f0d0045;

  /**
   * Suffix 1555 takes index 70 (0x46). Its neighbours 1527 at 0x45 and 1588 at 0x47 show that
   * widely spaced suffixes still receive adjacent identifiers.
   */
  public static final int mtjk_u2x6kms_1555=0x7f0d0046;

  public static final int mtjk_u2x6kms_1588=0x7f0d0047;

  public static final int mtjk_u2x6kms_1599=0x7f0d0048;

  /**
   * Suffix 1600 at index 73 (0x49) starts a run ending at 1608, in which the index is the suffix
   * minus 1527. As a check, 1608 − 1527 = 81 = 0x51, matching that field.
   */
  public static final int mtjk_u2x6kms_1600=0x7f0d0049;

  public static final int mtjk_u2x6kms_1601=0x7f0d004a;

  public static final int mtjk_u2x6kms_1602=0x7f0d004b;

  public static final int mtjk_u2x6kms_1603=0x7f0d004c;

  public static final int mtjk_u2x6kms_1604=0x7f0d004d;

  public static final int mtjk_u2x6kms_1605=0x7f0d004e;

  public static final int mtjk_u2x6kms_1606=0x7f0d004f;

  public static final int mtjk_u2x6kms_1607=0x7f0d0050;

  public static final int mtjk_u2x6kms_1608=0x7f0d0051;

  /**
   * Suffix 1613 takes index 82 (0x52) rather than 86. Suffixes 1609 through 1612 are absent, which
   * ends the suffix-minus-1527 relation.
   */
  public static final int mtjk_u2x6kms_1613=0x7f0d0052;

  public static final int mtjk_u2x6kms_1614=0x7f0d0053;

  /**
   * This is the last numbered kms field, at index 84 (0x54). Digits sort before letters, so every
   * mtjk_u2x6kms_ name followed by a digit precedes every mtjk_u2x6kms_picture_ name. The block
   * therefore covers indexes 2 through 84, which is 83 fields.
   */
  public static final int mtjk_u2x6kms_1616=0x7f0d0054;

  /**
   * This is the first picture entry of the kms family, at index 85 (0x55). Picture suffixes are
   * compared as text, not as numbers: picture_100 precedes picture_1000 by the prefix rule, and
   * both precede picture_101.
   */
  public static final int mtjk_u2x6kms_picture_100=0x7f0d0055;

  /**
   * picture_1000 takes index 86 (0x56) between picture_100 and picture_1001 only because names are
   * ordered character by character. A numeric order would place it hundreds of fields later.
   */
  public static final int mtjk_u2x6kms_picture_1000=0x7f0d0056;

  public static final int mtjk_u2x6kms_picture_1001=0x7f0d0057;

  /**
   * The kms picture entry with suffix 1005 is 0x7f0d0058 (index 88), while the kmy picture entry
   * with the same suffix is 0x7f0d035c (index 860). The family part of the name keeps the two
   * identifiers apart, so they are not interchangeable.
   */
  public static final int mtjk_u2x6kms_picture_1005=0x7f0d0058;

  public static final int mtjk_u2x6kms_picture_1006=0x7f0d0059;

  public static final int mtjk_u2x6kms_picture_1007=0x7f0d005a;

  public static final int mtjk_u2x6kms_picture_1008=0x7f0d005b;

  /**
   * picture_1009 at index 92 (0x5c) precedes picture_101 because its third digit, 0, is lower than
   * 1. This holds even though 1009 is numerically far larger than 101.
   */
  public static final int mtjk_u2x6kms_picture_1009=0x7f0d005c;

  /**
   * picture_101 takes index 93 (0x5d). It is greater than 1009 at the third digit, and it is a
   * prefix of 1010, so it lands exactly between them.
   */
  public static final int mtjk_u2x6kms_picture_101=0x7f0d005d;

  /**
   * picture_1010 takes index 94 (0x5e). The shared prefix 101 is followed by one more digit, which
   * puts this name directly after picture_101.
   */
  public static final int mtjk_u2x6kms_picture_1010=0x7f0d005e;

  public static final int mtjk_u2x6kms_picture_1012=0x7f0d005f;

  public static final int mtjk_u2x6kms_picture_1015=0x7f0d0060;

  public static final int mtjk_u2x6kms_picture_1016=0x7f0d0061;

  public static final int mtjk_u2x6kms_picture_1017=0x7f0d0062;

  public static final int mtjk_u2x6kms_picture_1019=0x7f0d0063;

  public static final int mtjk_u2x6kms_picture_1020=0x7f0d0064;

  public static final int mtjk_u2x6kms_picture_1021=0x7f0d0065;

  public static final int mtjk_u2x6kms_picture_1022=0x7f0d0066;

  public static final int mtjk_u2x6kms_picture_1023=0x7f0d0067;

  public static final int mtjk_u2x6kms_picture_1024=0x7f0d0068;

  public static final int mtjk_u2x6kms_picture_1032=0x7f0d0069;

  public static final int mtjk_u2x6kms_picture_1033=0x7f0d006a;

  public static final int mtjk_u2x6kms_picture_1035=0x7f0d006b;

  public static final int mtjk_u2x6kms_picture_1036=0x7f0d006c;

  public static final int mtjk_u2x6kms_picture_1037=0x7f0d006d;

  /**
   * picture_104 at index 110 (0x6e) follows picture_1037. Its third digit, 4, beats 3, so every
   * 103-prefixed name comes earlier whatever its length.
   */
  public static final int mtjk_u2x6kms_picture_104=0x7f0d006e;

  public static final int mtjk_u2x6kms_picture_1049=0x7f0d006f;

  /**
   * picture_105 takes index 112 (0x70) right after picture_1049 at 111 (0x6f). It repeats the
   * pattern where a three-digit name follows the four-digit names it outranks at the third digit.
   */
  public static final int mtjk_u2x6kms_picture_105=0x7f0d0070;

  public static final int mtjk_u2x6kms_picture_1052=0x7f0d0071;

  public static final int mtjk_u2x6kms_picture_1055=0x7f0d0072;

  public static final int mtjk_u2x6kms_picture_1056=0x7f0d0073;

  public static final int mtjk_u2x6kms_picture_1057=0x7f0d0074;

  public static final int mtjk_u2x6kms_picture_1058=0x7f0d0075;

  public static final int mtjk_u2x6kms_picture_1059=0x7f0d0076;

  public static final int mtjk_u2x6kms_picture_106=0x7f0d0077;

  public static final int mtjk_u2x6kms_picture_1062=0x7f0d0078;

  public static final int mtjk_u2x6kms_picture_1063=0x7f0d0079;

  public static final int mtjk_u2x6kms_picture_1064=0x7f0d007a;

  public static final int mtjk_u2x6kms_picture_1065=0x7f0d007b;

  public static final int mtjk_u2x6kms_picture_1066=0x7f0d007c;

  public static final int mtjk_u2x6kms_picture_1067=0x7f0d007d;

  public static final int mtjk_u2x6kms_picture_1068=0x7f0d007e;

  public static final int mtjk_u2x6kms_picture_1069=0x7f0d007f;

  /**
   * picture_107 takes index 128 (0x80) between picture_1069 at 127 (0x7f) and picture_1070. The
   * low byte crossing from 0x7f to 0x80 is just the next index; the full int stays positive.
   */
  public static final int mtjk_u2x6kms_picture_107=0x7f0d0080;

  public static final int mtjk_u2x6kms_picture_1070=0x7f0d0081;

  public static final int mtjk_u2x6kms_picture_1074=0x7f0d0082;

  public static final int mtjk_u2x6kms_picture_1076=0x7f0d0083;

  public static final int mtjk_u2x6kms_picture_1079=0x7f0d0084;

  public static final int mtjk_u2x6kms_picture_108=0x7f0d0085;

  public static final int mtjk_u2x6kms_picture_1080=0x7f0d0086;

  public static final int mtjk_u2x6kms_picture_1081=0x7f0d0087;

  public static final int mtjk_u2x6kms_picture_1082=0x7f0d0088;

  public static final int mtjk_u2x6kms_picture_1085=0x7f0d0089;

  public static final int mtjk_u2x6kms_picture_1086=0x7f0d008a;

  public static final int mtjk_u2x6kms_picture_1089=0x7f0d008b;

  public static final int mtjk_u2x6kms_picture_1090=0x7f0d008c;

  public static final int mtjk_u2x6kms_picture_1091=0x7f0d008d;

  public static final int mtjk_u2x6kms_picture_1092=0x7f0d008e;

  /**
   * picture_1102 at index 143 (0x8f) is the last name with the prefix 110. picture_111 comes next
   * because its third digit, 1, exceeds the 0 of every 110-prefixed name.
   */
  public static final int mtjk_u2x6kms_picture_1102=0x7f0d008f;

  /**
   * picture_111 at index 144 (0x90) precedes picture_1111 at 145 by the prefix rule. picture_1122
   * follows because 2 beats 1 at the third digit.
   */
  public static final int mtjk_u2x6kms_picture_111=0x7f0d0090;

  public static final int mtjk_u2x6kms_picture_1111=0x7f0d0091;

  public static final int mtjk_u2x6kms_picture_1122=0x7f0d0092;

  public static final int mtjk_u2x6kms_picture_1123=0x7f0d0093;

  public static final int mtjk_u2x6kms_picture_1124=0x7f0d0094;

  public static final int mtjk_u2x6kms_picture_113=0x7f0d0095;

  public static final int mtjk_u2x6kms_picture_116=0x7f0d0096;

  /**
   * picture_1192 takes index 151 (0x97) after picture_116 at 150. Comparing 116 with 1192 stops at
   * the third digit, where 6 is lower than 9.
   */
  public static final int mtjk_u2x6kms_picture_1192=0x7f0d0097;

  public static final int mtjk_u2x6kms_picture_1194=0x7f0d0098;

  /**
   * picture_12 at index 153 (0x99) follows picture_1194. Its second character, 2, is greater than
   * the 1 in 1194, and that outranks length.
   */
  public static final int mtjk_u2x6kms_picture_12=0x7f0d0099;

  /**
   * picture_120 takes index 154 (0x9a) after picture_12 by the prefix rule. From here up to
   * picture_298 every name in this family has three digits, so textual and numeric order agree for
   * that stretch.
   */
  public static final int mtjk_u2x6kms_picture_120=0x7f0d009a;

  public static final int mtjk_u2x6kms_picture_121=0x7f0d009b;

  public static final int mtjk_u2x6kms_picture_122=0x7f0d009c;

  public static final int mtjk_u2x6kms_picture_123=0x7f0d009d;

  public static final int mtjk_u2x6kms_picture_124=0x7f0d009e;

  public static final int mtjk_u2x6kms_picture_125=0x7f0d009f;

  public static final int mtjk_u2x6kms_picture_126=0x7f0d00a0;

  public static final int mtjk_u2x6kms_picture_127=0x7f0d00a1;

  public static final int mtjk_u2x6kms_picture_129=0x7f0d00a2;

  public static final int mtjk_u2x6kms_picture_130=0x7f0d00a3;

  public static final int mtjk_u2x6kms_picture_131=0x7f0d00a4;

  public static final int mtjk_u2x6kms_picture_134=0x7f0d00a5;

  public static final int mtjk_u2x6kms_picture_135=0x7f0d00a6;

  public static final int mtjk_u2x6kms_picture_136=0x7f0d00a7;

  public static final int mtjk_u2x6kms_picture_137=0x7f0d00a8;

  public static final int mtjk_u2x6kms_picture_138=0x7f0d00a9;

  public static final int mtjk_u2x6kms_picture_139=0x7f0d00aa;

  public static final int mtjk_u2x6kms_picture_140=0x7f0d00ab;

  public static final int mtjk_u2x6kms_picture_141=0x7f0d00ac;

  /**
   * picture_147 takes index 173 (0xad) directly after picture_141 at 172 (0xac). Five missing
   * suffixes collapse into a single index step.
   */
  public static final int mtjk_u2x6kms_picture_147=0x7f0d00ad;

  public static final int mtjk_u2x6kms_picture_151=0x7f0d00ae;

  public static final int mtjk_u2x6kms_picture_152=0x7f0d00af;

  public static final int mtjk_u2x6kms_picture_160=0x7f0d00b0;

  public static final int mtjk_u2x6kms_picture_161=0x7f0d00b1;

  public static final int mtjk_u2x6kms_picture_164=0x7f0d00b2;

  public static final int mtjk_u2x6kms_picture_167=0x7f0d00b3;

  public static final int mtjk_u2x6kms_picture_171=0x7f0d00b4;

  public static final int mtjk_u2x6kms_picture_172=0x7f0d00b5;

  public static final int mtjk_u2x6kms_picture_178=0x7f0d00b6;

  public static final int mtjk_u2x6kms_picture_179=0x7f0d00b7;

  public static final int mtjk_u2x6kms_picture_180=0x7f0d00b8;

  public static final int mtjk_u2x6kms_picture_181=0x7f0d00b9;

  public static final int mtjk_u2x6kms_picture_182=0x7f0d00ba;

  public static final int mtjk_u2x6kms_picture_183=0x7f0d00bb;

  public static final int mtjk_u2x6kms_picture_184=0x7f0d00bc;

  public static final int mtjk_u2x6kms_picture_189=0x7f0d00bd;

  public static final int mtjk_u2x6kms_picture_190=0x7f0d00be;

  public static final int mtjk_u2x6kms_picture_197=0x7f0d00bf;

  /**
   * picture_201 at index 192 (0xc0) follows picture_197 at 191. The first digit 2 outranks 1, so
   * the 2-prefixed names begin here.
   */
  public static final int mtjk_u2x6kms_picture_201=0x7f0d00c0;

  public static final int mtjk_u2x6kms_picture_209=0x7f0d00c1;

  public static final int mtjk_u2x6kms_picture_213=0x7f0d00c2;

  public static final int mtjk_u2x6kms_picture_221=0x7f0d00c3;

  public static final int mtjk_u2x6kms_picture_222=0x7f0d00c4;

  public static final int mtjk_u2x6kms_picture_223=0x7f0d00c5;

  public static final int mtjk_u2x6kms_picture_224=0x7f0d00c6;

  public static final int mtjk_u2x6kms_picture_227=0x7f0d00c7;

  public static final int mtjk_u2x6kms_picture_229=0x7f0d00c8;

  public static final int mtjk_u2x6kms_picture_232=0x7f0d00c9;

  public static final int mtjk_u2x6kms_picture_233=0x7f0d00ca;

  public static final int mtjk_u2x6kms_picture_235=0x7f0d00cb;

  public static final int mtjk_u2x6kms_picture_236=0x7f0d00cc;

  public static final int mtjk_u2x6kms_picture_237=0x7f0d00cd;

  public static final int mtjk_u2x6kms_picture_238=0x7f0d00ce;

  public static final int mtjk_u2x6kms_picture_239=0x7f0d00cf;

  public static final int mtjk_u2x6kms_picture_240=0x7f0d00d0;

  public static final int mtjk_u2x6kms_picture_241=0x7f0d00d1;

  public static final int mtjk_u2x6kms_picture_242=0x7f0d00d2;

  public static final int mtjk_u2x6kms_picture_244=0x7f0d00d3;

  public static final int mtjk_u2x6kms_picture_245=0x7f0d00d4;

  public static final int mtjk_u2x6kms_picture_246=0x7f0d00d5;

  public static final int mtjk_u2x6kms_picture_247=0x7f0d00d6;

  public static final int mtjk_u2x6kms_picture_248=0x7f0d00d7;

  public static final int mtjk_u2x6kms_picture_249=0x7f0d00d8;

  public static final int mtjk_u2x6kms_picture_250=0x7f0d00d9;

  public static final int mtjk_u2x6kms_picture_251=0x7f0d00da;

  public static final int mtjk_u2x6kms_picture_252=0x7f0d00db;

  public static final int mtjk_u2x6kms_picture_253=0x7f0d00dc;

  public static final int mtjk_u2x6kms_picture_254=0x7f0d00dd;

  public static final int mtjk_u2x6kms_picture_255=0x7f0d00de;

  public static final int mtjk_u2x6kms_picture_256=0x7f0d00df;

  public static final int mtjk_u2x6kms_picture_257=0x7f0d00e0;

  /**
   * picture_259 takes index 225 (0xe1) after picture_257 at 224. No field exists for 258, yet the
   * index advances by exactly one.
   */
  public static final int mtjk_u2x6kms_picture_259=0x7f0d00e1;

  public static final int mtjk_u2x6kms_picture_260=0x7f0d00e2;

  public static final int mtjk_u2x6kms_picture_262=0x7f0d00e3;

  public static final int mtjk_u2x6kms_picture_263=0x7f0d00e4;

  public static final int mtjk_u2x6kms_picture_264=0x7f0d00e5;

  public static final int mtjk_u2x6kms_picture_265=0x7f0d00e6;

  public static final int mtjk_u2x6kms_picture_266=0x7f0d00e7;

  public static final int mtjk_u2x6kms_picture_267=0x7f0d00e8;

  public static final int mtjk_u2x6kms_picture_268=0x7f0d00e9;

  public static final int mtjk_u2x6kms_picture_271=0x7f0d00ea;

  public static final int mtjk_u2x6kms_picture_272=0x7f0d00eb;

  public static final int mtjk_u2x6kms_picture_273=0x7f0d00ec;

  public static final int mtjk_u2x6kms_picture_274=0x7f0d00ed;

  public static final int mtjk_u2x6kms_picture_275=0x7f0d00ee;

  public static final int mtjk_u2x6kms_picture_276=0x7f0d00ef;

  public static final int mtjk_u2x6kms_picture_277=0x7f0d00f0;

  public static final int mtjk_u2x6kms_picture_278=0x7f0d00f1;

  public static final int mtjk_u2x6kms_picture_279=0x7f0d00f2;

  public static final int mtjk_u2x6kms_picture_280=0x7f0d00f3;

  public static final int mtjk_u2x6kms_picture_281=0x7f0d00f4;

  public static final int mtjk_u2x6kms_picture_282=0x7f0d00f5;

  public static final int mtjk_u2x6kms_picture_283=0x7f0d00f6;

  /**
   * picture_287 takes index 247 (0xf7) and picture_289 follows at 248. There is no field for 288.
   */
  public static final int mtjk_u2x6kms_picture_287=0x7f0d00f7;

  public static final int mtjk_u2x6kms_picture_289=0x7f0d00f8;

  public static final int mtjk_u2x6kms_picture_290=0x7f0d00f9;

  public static final int mtjk_u2x6kms_picture_291=0x7f0d00fa;

  public static final int mtjk_u2x6kms_picture_292=0x7f0d00fb;

  public static final int mtjk_u2x6kms_picture_293=0x7f0d00fc;

  public static final int mtjk_u2x6kms_picture_294=0x7f0d00fd;

  public static final int mtjk_u2x6kms_picture_295=0x7f0d00fe;

  public static final int mtjk_u2x6kms_picture_296=0x7f0d00ff;

  public static final int mtjk_u2x6kms_picture_297=0x7f0d0100;

  public static final int mtjk_u2x6kms_picture_298=0x7f0d0101;

  /**
   * picture_300 at index 258 (0x102) opens an unbroken run ending at picture_523. Within it the
   * value is 0x7f0d0102 plus (suffix − 300); for suffix 400 that gives 0x102 + 100 = 0x166,
   * matching that field.
   */
  public static final int mtjk_u2x6kms_picture_300=0x7f0d0102;

  public static final int mtjk_u2x6kms_picture_301=0x7f0d0103;

  public static final int mtjk_u2x6kms_picture_302=0x7f0d0104;

  public static final int mtjk_u2x6kms_picture_303=0x7f0d0105;

  public static final int mtjk_u2x6kms_picture_304=0x7f0d0106;

  public static final int mtjk_u2x6kms_picture_305=0x7f0d0107;

  public static final int mtjk_u2x6kms_picture_306=0x7f0d0108;

  public static final int mtjk_u2x6kms_picture_307=0x7f0d0109;

  public static final int mtjk_u2x6kms_picture_308=0x7f0d010a;

  public static final int mtjk_u2x6kms_picture_309=0x7f0d010b;

  public static final int mtjk_u2x6kms_picture_310=0x7f0d010c;

  public static final int mtjk_u2x6kms_picture_311=0x7f0d010d;

  public static final int mtjk_u2x6kms_picture_312=0x7f0d010e;

  public static final int mtjk_u2x6kms_picture_313=0x7f0d010f;

  public static final int mtjk_u2x6kms_picture_314=0x7f0d0110;

  public static final int mtjk_u2x6kms_picture_315=0x7f0d0111;

  public static final int mtjk_u2x6kms_picture_316=0x7f0d0112;

  public static final int mtjk_u2x6kms_picture_317=0x7f0d0113;

  public static final int mtjk_u2x6kms_picture_318=0x7f0d0114;

  public static final int mtjk_u2x6kms_picture_319=0x7f0d0115;

  public static final int mtjk_u2x6kms_picture_320=0x7f0d0116;

  public static final int mtjk_u2x6kms_picture_321=0x7f0d0117;

  public static final int mtjk_u2x6kms_picture_322=0x7f0d0118;

  public static final int mtjk_u2x6kms_picture_323=0x7f0d0119;

  public static final int mtjk_u2x6kms_picture_324=0x7f0d011a;

  public static final int mtjk_u2x6kms_picture_325=0x7f0d011b;

  public static final int mtjk_u2x6kms_picture_326=0x7f0d011c;

  public static final int mtjk_u2x6kms_picture_327=0x7f0d011d;

  public static final int mtjk_u2x6kms_picture_328=0x7f0d011e;

  public static final int mtjk_u2x6kms_picture_329=0x7f0d011f;

  public static final int mtjk_u2x6kms_picture_330=0x7f0d0120;

  public static final int mtjk_u2x6kms_picture_331=0x7f0d0121;

  public static final int mtjk_u2x6kms_picture_332=0x7f0d0122;

  public static final int mtjk_u2x6kms_picture_333=0x7f0d0123;

  public static final int mtjk_u2x6kms_picture_334=0x7f0d0124;

  public static final int mtjk_u2x6kms_picture_335=0x7f0d0125;

  public static final int mtjk_u2x6kms_picture_336=0x7f0d0126;

  public static final int mtjk_u2x6kms_picture_337=0x7f0d0127;

  public static final int mtjk_u2x6kms_picture_338=0x7f0d0128;

  public static final int mtjk_u2x6kms_picture_339=0x7f0d0129;

  public static final int mtjk_u2x6kms_picture_340=0x7f0d012a;

  public static final int mtjk_u2x6kms_picture_341=0x7f0d012b;

  public static final int mtjk_u2x6kms_picture_342=0x7f0d012c;

  public static final int mtjk_u2x6kms_picture_343=0x7f0d012d;

  public static final int mtjk_u2x6kms_picture_344=0x7f0d012e;

  public static final int mtjk_u2x6kms_picture_345=0x7f0d012f;

  public static final int mtjk_u2x6kms_picture_346=0x7f0d0130;

  public static final int mtjk_u2x6kms_picture_347=0x7f0d0131;

  public static final int mtjk_u2x6kms_picture_348=0x7f0d0132;

  public static final int mtjk_u2x6kms_picture_349=0x7f0d0133;

  /**
   * picture_350 = 0x7f0d0134, and 258 + 50 = 308 = 0x134. The run formula holds here as well.
   */
  public static final int mtjk_u2x6kms_picture_350=0x7f0d0134;

  public static final int mtjk_u2x6kms_picture_351=0x7f0d0135;

  public static final int mtjk_u2x6kms_picture_352=0x7f0d0136;

  public static final int mtjk_u2x6kms_picture_353=0x7f0d0137;

  public static final int mtjk_u2x6kms_picture_354=0x7f0d0138;

  public static final int mtjk_u2x6kms_picture_355=0x7f0d0139;

  public static final int mtjk_u2x6kms_picture_356=0x7f0d013a;

  public static final int mtjk_u2x6kms_picture_357=0x7f0d013b;

  public static final int mtjk_u2x6kms_picture_358=0x7f0d013c;

  public static final int mtjk_u2x6kms_picture_359=0x7f0d013d;

  public static final int mtjk_u2x6kms_picture_360=0x7f0d013e;

  public static final int mtjk_u2x6kms_picture_361=0x7f0d013f;

  public static final int mtjk_u2x6kms_picture_362=0x7f0d0140;

  public static final int mtjk_u2x6kms_picture_363=0x7f0d0141;

  public static final int mtjk_u2x6kms_picture_364=0x7f0d0142;

  public static final int mtjk_u2x6kms_picture_365=0x7f0d0143;

  public static final int mtjk_u2x6kms_picture_366=0x7f0d0144;

  public static final int mtjk_u2x6kms_picture_367=0x7f0d0145;

  public static final int mtjk_u2x6kms_picture_368=0x7f0d0146;

  public static final int mtjk_u2x6kms_picture_369=0x7f0d0147;

  public static final int mtjk_u2x6kms_picture_370=0x7f0d0148;

  public static final int mtjk_u2x6kms_picture_371=0x7f0d0149;

  public static final int mtjk_u2x6kms_picture_372=0x7f0d014a;

  public static final int mtjk_u2x6kms_picture_373=0x7f0d014b;

  public static final int mtjk_u2x6kms_picture_374=0x7f0d014c;

  public static final int mtjk_u2x6kms_picture_375=0x7f0d014d;

  public static final int mtjk_u2x6kms_picture_376=0x7f0d014e;

  public static final int mtjk_u2x6kms_picture_377=0x7f0d014f;

  public static final int mtjk_u2x6kms_picture_378=0x7f0d0150;

  public static final int mtjk_u2x6kms_picture_379=0x7f0d0151;

  public static final int mtjk_u2x6kms_picture_380=0x7f0d0152;

  public static final int mtjk_u2x6kms_picture_381=0x7f0d0153;

  public static final int mtjk_u2x6kms_picture_382=0x7f0d0154;

  public static final int mtjk_u2x6kms_picture_383=0x7f0d0155;

  public static final int mtjk_u2x6kms_picture_384=0x7f0d0156;

  public static final int mtjk_u2x6kms_picture_385=0x7f0d0157;

  public static final int mtjk_u2x6kms_picture_386=0x7f0d0158;

  public static final int mtjk_u2x6kms_picture_387=0x7f0d0159;

  public static final int mtjk_u2x6kms_picture_388=0x7f0d015a;

  public static final int mtjk_u2x6kms_picture_389=0x7f0d015b;

  public static final int mtjk_u2x6kms_picture_390=0x7f0d015c;

  public static final int mtjk_u2x6kms_picture_391=0x7f0d015d;

  public static final int mtjk_u2x6kms_picture_392=0x7f0d015e;

  public static final int mtjk_u2x6kms_picture_393=0x7f0d015f;

  public static final int mtjk_u2x6kms_picture_394=0x7f0d0160;

  public static final int mtjk_u2x6kms_picture_395=0x7f0d0161;

  public static final int mtjk_u2x6kms_picture_396=0x7f0d0162;

  public static final int mtjk_u2x6kms_picture_397=0x7f0d0163;

  public static final int mtjk_u2x6kms_picture_398=0x7f0d0164;

  public static final int mtjk_u2x6kms_picture_399=0x7f0d0165;

  /**
   * picture_400 = 0x7f0d0166 confirms the run formula at its midpoint: 258 + 100 = 358 = 0x166.
   * The formula works only because no suffix between 300 and 523 is missing and no two- or
   * four-digit name falls inside that textual range.
   */
  public static final int mtjk_u2x6kms_picture_400=0x7f0d0166;

  public static final int mtjk_u2x6kms_picture_401=0x7f0d0167;

  public static final int mtjk_u2x6kms_picture_402=0x7f0d0168;

  public static final int mtjk_u2x6kms_picture_403=0x7f0d0169;

  public static final int mtjk_u2x6kms_picture_404=0x7f0d016a;

  public static final int mtjk_u2x6kms_picture_405=0x7f0d016b;

  public static final int mtjk_u2x6kms_picture_406=0x7f0d016c;

  public static final int mtjk_u2x6kms_picture_407=0x7f0d016d;

  public static final int mtjk_u2x6kms_picture_408=0x7f0d016e;

  public static final int mtjk_u2x6kms_picture_409=0x7f0d016f;

  public static final int mtjk_u2x6kms_picture_410=0x7f0d0170;

  public static final int mtjk_u2x6kms_picture_411=0x7f0d0171;

  public static final int mtjk_u2x6kms_picture_412=0x7f0d0172;

  public static final int mtjk_u2x6kms_picture_413=0x7f0d0173;

  public static final int mtjk_u2x6kms_picture_414=0x7f0d0174;

  public static final int mtjk_u2x6kms_picture_415=0x7f0d0175;

  public static final int mtjk_u2x6kms_picture_416=0x7f0d0176;

  public static final int mtjk_u2x6kms_picture_417=0x7f0d0177;

  public static final int mtjk_u2x6kms_picture_418=0x7f0d0178;

  public static final int mtjk_u2x6kms_picture_419=0x7f0d0179;

  public static final int mtjk_u2x6kms_picture_420=0x7f0d017a;

  public static final int mtjk_u2x6kms_picture_421=0x7f0d017b;

  public static final int mtjk_u2x6kms_picture_422=0x7f0d017c;

  public static final int mtjk_u2x6kms_picture_423=0x7f0d017d;

  public static final int mtjk_u2x6kms_picture_424=0x7f0d017e;

  public static final int mtjk_u2x6kms_picture_425=0x7f0d017f;

  public static final int mtjk_u2x6kms_picture_426=0x7f0d0180;

  public static final int mtjk_u2x6kms_picture_427=0x7f0d0181;

  public static final int mtjk_u2x6kms_picture_428=0x7f0d0182;

  public static final int mtjk_u2x6kms_picture_429=0x7f0d0183;

  public static final int mtjk_u2x6kms_picture_430=0x7f0d0184;

  public static final int mtjk_u2x6kms_picture_431=0x7f0d0185;

  public static final int mtjk_u2x6kms_picture_432=0x7f0d0186;

  public static final int mtjk_u2x6kms_picture_433=0x7f0d0187;

  public static final int mtjk_u2x6kms_picture_434=0x7f0d0188;

  public static final int mtjk_u2x6kms_picture_435=0x7f0d0189;

  public static final int mtjk_u2x6kms_picture_436=0x7f0d018a;

  public static final int mtjk_u2x6kms_picture_437=0x7f0d018b;

  public static final int mtjk_u2x6kms_picture_438=0x7f0d018c;

  public static final int mtjk_u2x6kms_picture_439=0x7f0d018d;

  public static final int mtjk_u2x6kms_picture_440=0x7f0d018e;

  public static final int mtjk_u2x6kms_picture_441=0x7f0d018f;

  public static final int mtjk_u2x6kms_picture_442=0x7f0d0190;

  public static final int mtjk_u2x6kms_picture_443=0x7f0d0191;

  public static final int mtjk_u2x6kms_picture_444=0x7f0d0192;

  public static final int mtjk_u2x6kms_picture_445=0x7f0d0193;

  public static final int mtjk_u2x6kms_picture_446=0x7f0d0194;

  public static final int mtjk_u2x6kms_picture_447=0x7f0d0195;

  public static final int mtjk_u2x6kms_picture_448=0x7f0d0196;

  public static final int mtjk_u2x6kms_picture_449=0x7f0d0197;

  /**
   * picture_450 = 0x7f0d0198, and 258 + 150 = 408 = 0x198. The contiguous stretch still holds
   * halfway to its end.
   */
  public static final int mtjk_u2x6kms_picture_450=0x7f0d0198;

  public static final int mtjk_u2x6kms_picture_451=0x7f0d0199;

  public static final int mtjk_u2x6kms_picture_452=0x7f0d019a;

  public static final int mtjk_u2x6kms_picture_453=0x7f0d019b;

  public static final int mtjk_u2x6kms_picture_454=0x7f0d019c;

  public static final int mtjk_u2x6kms_picture_455=0x7f0d019d;

  public static final int mtjk_u2x6kms_picture_456=0x7f0d019e;

  public static final int mtjk_u2x6kms_picture_457=0x7f0d019f;

  public static final int mtjk_u2x6kms_picture_458=0x7f0d01a0;

  public static final int mtjk_u2x6kms_picture_459=0x7f0d01a1;

  public static final int mtjk_u2x6kms_picture_460=0x7f0d01a2;

  public static final int mtjk_u2x6kms_picture_461=0x7f0d01a3;

  public static final int mtjk_u2x6kms_picture_462=0x7f0d01a4;

  public static final int mtjk_u2x6kms_picture_463=0x7f0d01a5;

  public static final int mtjk_u2x6kms_picture_464=0x7f0d01a6;

  public static final int mtjk_u2x6kms_picture_465=0x7f0d01a7;

  public static final int mtjk_u2x6kms_picture_466=0x7f0d01a8;

  public static final int mtjk_u2x6kms_picture_467=0x7f0d01a9;

  public static final int mtjk_u2x6kms_picture_468=0x7f0d01aa;

  public static final int mtjk_u2x6kms_picture_469=0x7f0d01ab;

  public static final int mtjk_u2x6kms_picture_470=0x7f0d01ac;

  public static final int mtjk_u2x6kms_picture_471=0x7f0d01ad;

  public static final int mtjk_u2x6kms_picture_472=0x7f0d01ae;

  public static final int mtjk_u2x6kms_picture_473=0x7f0d01af;

  public static final int mtjk_u2x6kms_picture_474=0x7f0d01b0;

  public static final int mtjk_u2x6kms_picture_475=0x7f0d01b1;

  public static final int mtjk_u2x6kms_picture_476=0x7f0d01b2;

  public static final int mtjk_u2x6kms_picture_477=0x7f0d01b3;

  public static final int mtjk_u2x6kms_picture_478=0x7f0d01b4;

  public static final int mtjk_u2x6kms_picture_479=0x7f0d01b5;

  public static final int mtjk_u2x6kms_picture_480=0x7f0d01b6;

  public static final int mtjk_u2x6kms_picture_481=0x7f0d01b7;

  public static final int mtjk_u2x6kms_picture_482=0x7f0d01b8;

  public static final int mtjk_u2x6kms_picture_483=0x7f0d01b9;

  public static final int mtjk_u2x6kms_picture_484=0x7f0d01ba;

  public static final int mtjk_u2x6kms_picture_485=0x7f0d01bb;

  public static final int mtjk_u2x6kms_picture_486=0x7f0d01bc;

  public static final int mtjk_u2x6kms_picture_487=0x7f0d01bd;

  public static final int mtjk_u2x6kms_picture_488=0x7f0d01be;

  public static final int mtjk_u2x6kms_picture_489=0x7f0d01bf;

  public static final int mtjk_u2x6kms_picture_490=0x7f0d01c0;

  public static final int mtjk_u2x6kms_picture_491=0x7f0d01c1;

  public static final int mtjk_u2x6kms_picture_492=0x7f0d01c2;

  public static final int mtjk_u2x6kms_picture_493=0x7f0d01c3;

  public static final int mtjk_u2x6kms_picture_494=0x7f0d01c4;

  public static final int mtjk_u2x6kms_picture_495=0x7f0d01c5;

  public static final int mtjk_u2x6kms_picture_496=0x7f0d01c6;

  public static final int mtjk_u2x6kms_picture_497=0x7f0d01c7;

  public static final int mtjk_u2x6kms_picture_498=0x7f0d01c8;

  public static final int mtjk_u2x6kms_picture_499=0x7f0d01c9;

  /**
   * picture_500 is 0x1ca (458), which equals 258 + 200. Inserting a picture_5xx entry while
   * keeping the layout dense and name-ordered would mean raising every later value by one.
   */
  public static final int mtjk_u2x6kms_picture_500=0x7f0d01ca;

  public static final int mtjk_u2x6kms_picture_501=0x7f0d01cb;

  public static final int mtjk_u2x6kms_picture_502=0x7f0d01cc;

  public static final int mtjk_u2x6kms_picture_503=0x7f0d01cd;

  public static final int mtjk_u2x6kms_picture_504=0x7f0d01ce;

  public static final int mtjk_u2x6kms_picture_505=0x7f0d01cf;

  public static final int mtjk_u2x6kms_picture_506=0x7f0d01d0;

  public static final int mtjk_u2x6kms_picture_507=0x7f0d01d1;

  public static final int mtjk_u2x6kms_picture_508=0x7f0d01d2;

  public static final int mtjk_u2x6kms_picture_509=0x7f0d01d3;

  public static final int mtjk_u2x6kms_picture_510=0x7f0d01d4;

  public static final int mtjk_u2x6kms_picture_511=0x7f0d01d5;

  public static final int mtjk_u2x6kms_picture_512=0x7f0d01d6;

  public static final int mtjk_u2x6kms_picture_513=0x7f0d01d7;

  public static final int mtjk_u2x6kms_picture_514=0x7f0d01d8;

  public static final int mtjk_u2x6kms_picture_515=0x7f0d01d9;

  public static final int mtjk_u2x6kms_picture_516=0x7f0d01da;

  public static final int mtjk_u2x6kms_picture_517=0x7f0d01db;

  public static final int mtjk_u2x6kms_picture_518=0x7f0d01dc;

  public static final int mtjk_u2x6kms_picture_519=0x7f0d01dd;

  public static final int mtjk_u2x6kms_picture_520=0x7f0d01de;

  public static final int mtjk_u2x6kms_picture_521=0x7f0d01df;

  public static final int mtjk_u2x6kms_picture_522=0x7f0d01e0;

  /**
   * picture_523 at 0x1e1 (481) is the run's last field: 258 + 223 = 481. The next field,
   * picture_525, takes 482 rather than 483 because 524 is absent.
   */
  public static final int mtjk_u2x6kms_picture_523=0x7f0d01e1;

  public static final int mtjk_u2x6kms_picture_525=0x7f0d01e2;

  public static final int mtjk_u2x6kms_picture_526=0x7f0d01e3;

  public static final int mtjk_u2x6kms_picture_528=0x7f0d01e4;

  public static final int mtjk_u2x6kms_picture_531=0x7f0d01e5;

  public static final int mtjk_u2x6kms_picture_532=0x7f0d01e6;

  public static final int mtjk_u2x6kms_picture_533=0x7f0d01e7;

  public static final int mtjk_u2x6kms_picture_535=0x7f0d01e8;

  public static final int mtjk_u2x6kms_picture_536=0x7f0d01e9;

  public static final int mtjk_u2x6kms_picture_539=0x7f0d01ea;

  public static final int mtjk_u2x6kms_picture_540=0x7f0d01eb;

  public static final int mtjk_u2x6kms_picture_542=0x7f0d01ec;

  public static final int mtjk_u2x6kms_picture_543=0x7f0d01ed;

  public static final int mtjk_u2x6kms_picture_544=0x7f0d01ee;

  public static final int mtjk_u2x6kms_picture_545=0x7f0d01ef;

  public static final int mtjk_u2x6kms_picture_546=0x7f0d01f0;

  public static final int mtjk_u2x6kms_picture_547=0x7f0d01f1;

  public static final int mtjk_u2x6kms_picture_548=0x7f0d01f2;

  public static final int mtjk_u2x6kms_picture_549=0x7f0d01f3;

  public static final int mtjk_u2x6kms_picture_550=0x7f0d01f4;

  public static final int mtjk_u2x6kms_picture_551=0x7f0d01f5;

  public static final int mtjk_u2x6kms_picture_553=0x7f0d01f6;

  public static final int mtjk_u2x6kms_picture_554=0x7f0d01f7;

  public static final int mtjk_u2x6kms_picture_555=0x7f0d01f8;

  public static final int mtjk_u2x6kms_picture_556=0x7f0d01f9;

  public static final int mtjk_u2x6kms_picture_557=0x7f0d01fa;

  /**
   * picture_559 takes 0x1fb (507). It is the last name starting with 55 before the two-digit
   * picture_56.
   */
  public static final int mtjk_u2x6kms_picture_559=0x7f0d01fb;

  /**
   * picture_56 takes index 508 (0x1fc). It beats 559 at the second digit (6 over 5) and is a
   * prefix of 564, so it sits exactly between them.
   */
  public static final int mtjk_u2x6kms_picture_56=0x7f0d01fc;

  public static final int mtjk_u2x6kms_picture_564=0x7f0d01fd;

  public static final int mtjk_u2x6kms_picture_565=0x7f0d01fe;

  public static final int mtjk_u2x6kms_picture_568=0x7f0d01ff;

  public static final int mtjk_u2x6kms_picture_569=0x7f0d0200;

  public static final int mtjk_u2x6kms_picture_570=0x7f0d0201;

  public static final int mtjk_u2x6kms_picture_571=0x7f0d0202;

  public static final int mtjk_u2x6kms_picture_572=0x7f0d0203;

  /**
   * picture_594 takes index 516 (0x204) right after picture_572 at 515. Suffixes 573 through 593
   * are absent.
   */
  public static final int mtjk_u2x6kms_picture_594=0x7f0d0204;

  public static final int mtjk_u2x6kms_picture_595=0x7f0d0205;

  public static final int mtjk_u2x6kms_picture_596=0x7f0d0206;

  public static final int mtjk_u2x6kms_picture_597=0x7f0d0207;

  public static final int mtjk_u2x6kms_picture_598=0x7f0d0208;

  /**
   * picture_60 takes index 521 (0x209) after picture_598 and before picture_600. Its first digit 6
   * beats 5, and 60 is a prefix of 600.
   */
  public static final int mtjk_u2x6kms_picture_60=0x7f0d0209;

  public static final int mtjk_u2x6kms_picture_600=0x7f0d020a;

  public static final int mtjk_u2x6kms_picture_601=0x7f0d020b;

  public static final int mtjk_u2x6kms_picture_602=0x7f0d020c;

  public static final int mtjk_u2x6kms_picture_603=0x7f0d020d;

  public static final int mtjk_u2x6kms_picture_609=0x7f0d020e;

  public static final int mtjk_u2x6kms_picture_610=0x7f0d020f;

  public static final int mtjk_u2x6kms_picture_611=0x7f0d0210;

  public static final int mtjk_u2x6kms_picture_612=0x7f0d0211;

  public static final int mtjk_u2x6kms_picture_613=0x7f0d0212;

  /**
   * picture_62 takes index 531 (0x213). It follows picture_613 because its second digit, 2,
   * exceeds 1, and it precedes picture_623 by the prefix rule.
   */
  public static final int mtjk_u2x6kms_picture_62=0x7f0d0213;

  public static final int mtjk_u2x6kms_picture_623=0x7f0d0214;

  public static final int mtjk_u2x6kms_picture_624=0x7f0d0215;

  public static final int mtjk_u2x6kms_picture_625=0x7f0d0216;

  public static final int mtjk_u2x6kms_picture_626=0x7f0d0217;

  public static final int mtjk_u2x6kms_picture_627=0x7f0d0218;

  public static final int mtjk_u2x6kms_picture_628=0x7f0d0219;

  public static final int mtjk_u2x6kms_picture_629=0x7f0d021a;

  public static final int mtjk_u2x6kms_picture_630=0x7f0d021b;

  public static final int mtjk_u2x6kms_picture_631=0x7f0d021c;

  public static final int mtjk_u2x6kms_picture_632=0x7f0d021d;

  public static final int mtjk_u2x6kms_picture_633=0x7f0d021e;

  public static final int mtjk_u2x6kms_picture_634=0x7f0d021f;

  public static final int mtjk_u2x6kms_picture_635=0x7f0d0220;

  public static final int mtjk_u2x6kms_picture_637=0x7f0d0221;

  public static final int mtjk_u2x6kms_picture_638=0x7f0d0222;

  public static final int mtjk_u2x6kms_picture_639=0x7f0d0223;

  public static final int mtjk_u2x6kms_picture_643=0x7f0d0224;

  public static final int mtjk_u2x6kms_picture_644=0x7f0d0225;

  public static final int mtjk_u2x6kms_picture_645=0x7f0d0226;

  public static final int mtjk_u2x6kms_picture_646=0x7f0d0227;

  public static final int mtjk_u2x6kms_picture_647=0x7f0d0228;

  public static final int mtjk_u2x6kms_picture_648=0x7f0d0229;

  public static final int mtjk_u2x6kms_picture_649=0x7f0d022a;

  /**
   * picture_65 takes index 555 (0x22b), between picture_649 and picture_650, for the same two
   * reasons. Two-digit names are scattered through the three-digit block rather than grouped at
   * its start.
   */
  public static final int mtjk_u2x6kms_picture_65=0x7f0d022b;

  public static final int mtjk_u2x6kms_picture_650=0x7f0d022c;

  public static final int mtjk_u2x6kms_picture_651=0x7f0d022d;

  public static final int mtjk_u2x6kms_picture_652=0x7f0d022e;

  public static final int mtjk_u2x6kms_picture_653=0x7f0d022f;

  public static final int mtjk_u2x6kms_picture_657=0x7f0d0230;

  public static final int mtjk_u2x6kms_picture_658=0x7f0d0231;

  public static final int mtjk_u2x6kms_picture_660=0x7f0d0232;

  public static final int mtjk_u2x6kms_picture_661=0x7f0d0233;

  public static final int mtjk_u2x6kms_picture_662=0x7f0d0234;

  /**
   * picture_663 takes index 565 (0x235), and picture_670 follows at 566. Suffixes 664 to 669 have
   * no fields.
   */
  public static final int mtjk_u2x6kms_picture_663=0x7f0d0235;

  public static final int mtjk_u2x6kms_picture_670=0x7f0d0236;

  public static final int mtjk_u2x6kms_picture_680=0x7f0d0237;

  public static final int mtjk_u2x6kms_picture_693=0x7f0d0238;

  public static final int mtjk_u2x6kms_picture_695=0x7f0d0239;

  public static final int mtjk_u2x6kms_picture_699=0x7f0d023a;

  public static final int mtjk_u2x6kms_picture_700=0x7f0d023b;

  public static final int mtjk_u2x6kms_picture_702=0x7f0d023c;

  /**
   * picture_71 takes index 573 (0x23d) after picture_702. The first digits tie at 7 and its second
   * digit, 1, beats 0, so all 70-prefixed names come before it.
   */
  public static final int mtjk_u2x6kms_picture_71=0x7f0d023d;

  public static final int mtjk_u2x6kms_picture_72=0x7f0d023e;

  public static final int mtjk_u2x6kms_picture_73=0x7f0d023f;

  public static final int mtjk_u2x6kms_picture_74=0x7f0d0240;

  /**
   * picture_741 takes index 577 (0x241) right after picture_74 at 576 (0x240), its two-digit
   * prefix.
   */
  public static final int mtjk_u2x6kms_picture_741=0x7f0d0241;

  public static final int mtjk_u2x6kms_picture_743=0x7f0d0242;

  public static final int mtjk_u2x6kms_picture_753=0x7f0d0243;

  public static final int mtjk_u2x6kms_picture_754=0x7f0d0244;

  public static final int mtjk_u2x6kms_picture_760=0x7f0d0245;

  public static final int mtjk_u2x6kms_picture_761=0x7f0d0246;

  public static final int mtjk_u2x6kms_picture_762=0x7f0d0247;

  /**
   * picture_84 takes index 584 (0x248) directly after picture_762. No name in this family starts
   * with 77 through 83.
   */
  public static final int mtjk_u2x6kms_picture_84=0x7f0d0248;

  public static final int mtjk_u2x6kms_picture_86=0x7f0d0249;

  public static final int mtjk_u2x6kms_picture_87=0x7f0d024a;

  public static final int mtjk_u2x6kms_picture_88=0x7f0d024b;

  public static final int mtjk_u2x6kms_picture_89=0x7f0d024c;

  /**
   * picture_901 takes index 589 (0x24d). This family has no three-digit name beginning with 8, so
   * picture_89 is followed directly by a 9-prefixed name.
   */
  public static final int mtjk_u2x6kms_picture_901=0x7f0d024d;

  public static final int mtjk_u2x6kms_picture_904=0x7f0d024e;

  public static final int mtjk_u2x6kms_picture_907=0x7f0d024f;

  public static final int mtjk_u2x6kms_picture_909=0x7f0d0250;

  public static final int mtjk_u2x6kms_picture_913=0x7f0d0251;

  public static final int mtjk_u2x6kms_picture_914=0x7f0d0252;

  public static final int mtjk_u2x6kms_picture_915=0x7f0d0253;

  public static final int mtjk_u2x6kms_picture_917=0x7f0d0254;

  /**
   * picture_92 takes index 597 (0x255) after picture_917. By the prefix rule it sits before
   * picture_929.
   */
  public static final int mtjk_u2x6kms_picture_92=0x7f0d0255;

  public static final int mtjk_u2x6kms_picture_929=0x7f0d0256;

  public static final int mtjk_u2x6kms_picture_932=0x7f0d0257;

  public static final int mtjk_u2x6kms_picture_933=0x7f0d0258;

  public static final int mtjk_u2x6kms_picture_935=0x7f0d0259;

  public static final int mtjk_u2x6kms_picture_936=0x7f0d025a;

  public static final int mtjk_u2x6kms_picture_937=0x7f0d025b;

  public static final int mtjk_u2x6kms_picture_938=0x7f0d025c;

  public static final int mtjk_u2x6kms_picture_939=0x7f0d025d;

  /**
   * picture_94 takes index 606 (0x25e), then 940 to 943 fill 607 to 610 and picture_95 takes 611.
   * Each two-digit name heads the three-digit names that extend it.
   */
  public static final int mtjk_u2x6kms_picture_94=0x7f0d025e;

  public static final int mtjk_u2x6kms_picture_940=0x7f0d025f;

  public static final int mtjk_u2x6kms_picture_941=0x7f0d0260;

  public static final int mtjk_u2x6kms_picture_942=0x7f0d0261;

  public static final int mtjk_u2x6kms_picture_943=0x7f0d0262;

  /**
   * picture_95 at 611 (0x263) precedes picture_951 at 612 and picture_956 at 613. All of them come
   * before picture_96, because every 95-prefixed name sorts ahead of 96.
   */
  public static final int mtjk_u2x6kms_picture_95=0x7f0d0263;

  public static final int mtjk_u2x6kms_picture_951=0x7f0d0264;

  public static final int mtjk_u2x6kms_picture_956=0x7f0d0265;

  public static final int mtjk_u2x6kms_picture_96=0x7f0d0266;

  public static final int mtjk_u2x6kms_picture_961=0x7f0d0267;

  public static final int mtjk_u2x6kms_picture_969=0x7f0d0268;

  public static final int mtjk_u2x6kms_picture_97=0x7f0d0269;

  public static final int mtjk_u2x6kms_picture_970=0x7f0d026a;

  public static final int mtjk_u2x6kms_picture_972=0x7f0d026b;

  public static final int mtjk_u2x6kms_picture_974=0x7f0d026c;

  public static final int mtjk_u2x6kms_picture_976=0x7f0d026d;

  public static final int mtjk_u2x6kms_picture_977=0x7f0d026e;

  /**
   * picture_98 at 623 (0x26f) precedes picture_981 to picture_986 at 624 to 629. picture_99 then
   * takes 630, ahead of picture_992 and picture_993.
   */
  public static final int mtjk_u2x6kms_picture_98=0x7f0d026f;

  public static final int mtjk_u2x6kms_picture_981=0x7f0d0270;

  public static final int mtjk_u2x6kms_picture_982=0x7f0d0271;

  public static final int mtjk_u2x6kms_picture_983=0x7f0d0272;

  public static final int mtjk_u2x6kms_picture_984=0x7f0d0273;

  public static final int mtjk_u2x6kms_picture_985=0x7f0d0274;

  public static final int mtjk_u2x6kms_picture_986=0x7f0d0275;

  public static final int mtjk_u2x6kms_picture_99=0x7f0d0276;

  public static final int mtjk_u2x6kms_picture_992=0x7f0d0277;

  /**
   * picture_993 at 632 (0x278) closes the kms picture block, which spans indexes 85 through 632,
   * or 548 fields.
   */
  public static final int mtjk_u2x6kms_picture_993=0x7f0d0278;

  /**
   * This is the first mtjk_u2x6kmy field, at 633 (0x279). At the position where the two family
   * names differ, s sorts before y. The whole kms family of 631 fields therefore sits below this
   * value.
   */
  public static final int mtjk_u2x6kmy_1230=0x7f0d0279;

  /**
   * kmy_1245 = 0x7f0d027a (634), while kms_1245 = 0x7f0d0002 (2). The suffix is the same but the
   * identifiers are 632 apart, so one cannot stand in for the other.
   */
  public static final int mtjk_u2x6kmy_1245=0x7f0d027a;

  public static final int mtjk_u2x6kmy_1247=0x7f0d027b;

  public static final int mtjk_u2x6kmy_1249=0x7f0d027c;

  public static final int mtjk_u2x6kmy_1251=0x7f0d027d;

  public static final int mtjk_u2x6kmy_1254=0x7f0d027e;

  public static final int mtjk_u2x6kmy_1263=0x7f0d027f;

  public static final int mtjk_u2x6kmy_1264=0x7f0d0280;

  public static final int mtjk_u2x6kmy_1265=0x7f0d0281;

  public static final int mtjk_u2x6kmy_1266=0x7f0d0282;

  public static final int mtjk_u2x6kmy_1267=0x7f0d0283;

  public static final int mtjk_u2x6kmy_1270=0x7f0d0284;

  public static final int mtjk_u2x6kmy_1271=0x7f0d0285;

  public static final int mtjk_u2x6kmy_1272=0x7f0d0286;

  public static final int mtjk_u2x6kmy_1287=0x7f0d0287;

  public static final int mtjk_u2x6kmy_1288=0x7f0d0288;

  public static final int mtjk_u2x6kmy_1289=0x7f0d0289;

  public static final int mtjk_u2x6kmy_1291=0x7f0d028a;

  public static final int mtjk_u2x6kmy_1293=0x7f0d028b;

  public static final int mtjk_u2x6kmy_1297=0x7f0d028c;

  /**
   * kmy_1298 takes 653 (0x28d) against kms_1298 at 12 (0x0c), a gap of 641 rather than the 632
   * seen for 1245. No fixed offset converts one family's values into the other's.
   */
  public static final int mtjk_u2x6kmy_1298=0x7f0d028d;

  public static final int mtjk_u2x6kmy_1299=0x7f0d028e;

  public static final int mtjk_u2x6kmy_1307=0x7f0d028f;

  public static final int mtjk_u2x6kmy_1325=0x7f0d0290;

  public static final int mtjk_u2x6kmy_1326=0x7f0d0291;

  public static final int mtjk_u2x6kmy_1331=0x7f0d0292;

  public static final int mtjk_u2x6kmy_1332=0x7f0d0293;

  public static final int mtjk_u2x6kmy_1340=0x7f0d0294;

  public static final int mtjk_u2x6kmy_1348=0x7f0d0295;

  public static final int mtjk_u2x6kmy_1349=0x7f0d0296;

  public static final int mtjk_u2x6kmy_1350=0x7f0d0297;

  public static final int mtjk_u2x6kmy_1351=0x7f0d0298;

  public static final int mtjk_u2x6kmy_1353=0x7f0d0299;

  public static final int mtjk_u2x6kmy_1355=0x7f0d029a;

  public static final int mtjk_u2x6kmy_1356=0x7f0d029b;

  public static final int mtjk_u2x6kmy_1358=0x7f0d029c;

  public static final int mtjk_u2x6kmy_1363=0x7f0d029d;

  /**
   * kmy_1373 takes 670 (0x29e) immediately after kmy_1363 at 669. The nine absent suffixes leave
   * no hole in the values.
   */
  public static final int mtjk_u2x6kmy_1373=0x7f0d029e;

  public static final int mtjk_u2x6kmy_1380=0x7f0d029f;

  public static final int mtjk_u2x6kmy_1383=0x7f0d02a0;

  public static final int mtjk_u2x6kmy_1387=0x7f0d02a1;

  public static final int mtjk_u2x6kmy_1391=0x7f0d02a2;

  public static final int mtjk_u2x6kmy_1393=0x7f0d02a3;

  public static final int mtjk_u2x6kmy_1396=0x7f0d02a4;

  public static final int mtjk_u2x6kmy_1400=0x7f0d02a5;

  public static final int mtjk_u2x6kmy_1401=0x7f0d02a6;

  public static final int mtjk_u2x6kmy_1405=0x7f0d02a7;

  public static final int mtjk_u2x6kmy_1409=0x7f0d02a8;

  public static final int mtjk_u2x6kmy_1410=0x7f0d02a9;

  public static final int mtjk_u2x6kmy_1411=0x7f0d02aa;

  public static final int mtjk_u2x6kmy_1413=0x7f0d02ab;

  public static final int mtjk_u2x6kmy_1415=0x7f0d02ac;

  public static final int mtjk_u2x6kmy_1417=0x7f0d02ad;

  public static final int mtjk_u2x6kmy_1418=0x7f0d02ae;

  public static final int mtjk_u2x6kmy_1420=0x7f0d02af;

  public static final int mtjk_u2x6kmy_1421=0x7f0d02b0;

  public static final int mtjk_u2x6kmy_1422=0x7f0d02b1;

  public static final int mtjk_u2x6kmy_1425=0x7f0d02b2;

  public static final int mtjk_u2x6kmy_1426=0x7f0d02b3;

  public static final int mtjk_u2x6kmy_1428=0x7f0d02b4;

  public static final int mtjk_u2x6kmy_1429=0x7f0d02b5;

  public static final int mtjk_u2x6kmy_1432=0x7f0d02b6;

  public static final int mtjk_u2x6kmy_1433=0x7f0d02b7;

  public static final int mtjk_u2x6kmy_1434=0x7f0d02b8;

  public static final int mtjk_u2x6kmy_1438=0x7f0d02b9;

  public static final int mtjk_u2x6kmy_1441=0x7f0d02ba;

  public static final int mtjk_u2x6kmy_1444=0x7f0d02bb;

  public static final int mtjk_u2x6kmy_1445=0x7f0d02bc;

  /**
   * kmy_1462 takes 701 (0x2bd) after kmy_1445 at 700. The names skip sixteen numbers while the
   * values move by one.
   */
  public static final int mtjk_u2x6kmy_1462=0x7f0d02bd;

  public static final int mtjk_u2x6kmy_1463=0x7f0d02be;

  public static final int mtjk_u2x6kmy_1464=0x7f0d02bf;

  public static final int mtjk_u2x6kmy_1466=0x7f0d02c0;

  public static final int mtjk_u2x6kmy_1467=0x7f0d02c1;

  public static final int mtjk_u2x6kmy_1471=0x7f0d02c2;

  public static final int mtjk_u2x6kmy_1473=0x7f0d02c3;

  public static final int mtjk_u2x6kmy_1474=0x7f0d02c4;

  public static final int mtjk_u2x6kmy_1476=0x7f0d02c5;

  public static final int mtjk_u2x6kmy_1477=0x7f0d02c6;

  public static final int mtjk_u2x6kmy_1480=0x7f0d02c7;

  public static final int mtjk_u2x6kmy_1484=0x7f0d02c8;

  public static final int mtjk_u2x6kmy_1486=0x7f0d02c9;

  public static final int mtjk_u2x6kmy_1489=0x7f0d02ca;

  public static final int mtjk_u2x6kmy_1490=0x7f0d02cb;

  public static final int mtjk_u2x6kmy_1491=0x7f0d02cc;

  public static final int mtjk_u2x6kmy_1493=0x7f0d02cd;

  public static final int mtjk_u2x6kmy_1494=0x7f0d02ce;

  public static final int mtjk_u2x6kmy_1495=0x7f0d02cf;

  public static final int mtjk_u2x6kmy_1497=0x7f0d02d0;

  public static final int mtjk_u2x6kmy_1498=0x7f0d02d1;

  public static final int mtjk_u2x6kmy_1499=0x7f0d02d2;

  public static final int mtjk_u2x6kmy_1502=0x7f0d02d3;

  public static final int mtjk_u2x6kmy_1504=0x7f0d02d4;

  public static final int mtjk_u2x6kmy_1507=0x7f0d02d5;

  public static final int mtjk_u2x6kmy_1510=0x7f0d02d6;

  /**
   * kmy_1518 takes 727 (0x2d7) right after kmy_1510 at 726.
   */
  public static final int mtjk_u2x6kmy_1518=0x7f0d02d7;

  public static final int mtjk_u2x6kmy_1519=0x7f0d02d8;

  public static final int mtjk_u2x6kmy_1525=0x7f0d02d9;

  public static final int mtjk_u2x6kmy_1528=0x7f0d02da;

  public static final int mtjk_u2x6kmy_1530=0x7f0d02db;

  public static final int mtjk_u2x6kmy_1531=0x7f0d02dc;

  public static final int mtjk_u2x6kmy_1532=0x7f0d02dd;

  public static final int mtjk_u2x6kmy_1533=0x7f0d02de;

  public static final int mtjk_u2x6kmy_1535=0x7f0d02df;

  public static final int mtjk_u2x6kmy_1538=0x7f0d02e0;

  public static final int mtjk_u2x6kmy_1539=0x7f0d02e1;

  /**
   * kmy_1541 at 738 (0x2e2) starts a run through kmy_1601 where the value is 0x7f0d02e2 plus
   * (suffix − 1541). For 1571 that gives 738 + 30 = 768 = 0x300, matching that field.
   */
  public static final int mtjk_u2x6kmy_1541=0x7f0d02e2;

  public static final int mtjk_u2x6kmy_1542=0x7f0d02e3;

  public static final int mtjk_u2x6kmy_1543=0x7f0d02e4;

  public static final int mtjk_u2x6kmy_1544=0x7f0d02e5;

  public static final int mtjk_u2x6kmy_1545=0x7f0d02e6;

  public static final int mtjk_u2x6kmy_1546=0x7f0d02e7;

  public static final int mtjk_u2x6kmy_1547=0x7f0d02e8;

  public static final int mtjk_u2x6kmy_1548=0x7f0d02e9;

  public static final int mtjk_u2x6kmy_1549=0x7f0d02ea;

  public static final int mtjk_u2x6kmy_1550=0x7f0d02eb;

  public static final int mtjk_u2x6kmy_1551=0x7f0d02ec;

  public static final int mtjk_u2x6kmy_1552=0x7f0d02ed;

  public static final int mtjk_u2x6kmy_1553=0x7f0d02ee;

  public static final int mtjk_u2x6kmy_1554=0x7f0d02ef;

  public static final int mtjk_u2x6kmy_1555=0x7f0d02f0;

  public static final int mtjk_u2x6kmy_1556=0x7f0d02f1;

  public static final int mtjk_u2x6kmy_1557=0x7f0d02f2;

  public static final int mtjk_u2x6kmy_1558=0x7f0d02f3;

  public static final int mtjk_u2x6kmy_1559=0x7f0d02f4;

  public static final int mtjk_u2x6kmy_1560=0x7f0d02f5;

  public static final int mtjk_u2x6kmy_1561=0x7f0d02f6;

  public static final int mtjk_u2x6kmy_1562=0x7f0d02f7;

  public static final int mtjk_u2x6kmy_1563=0x7f0d02f8;

  public static final int mtjk_u2x6kmy_1564=0x7f0d02f9;

  public static final int mtjk_u2x6kmy_1565=0x7f0d02fa;

  public static final int mtjk_u2x6kmy_1566=0x7f0d02fb;

  public static final int mtjk_u2x6kmy_1567=0x7f0d02fc;

  public static final int mtjk_u2x6kmy_1568=0x7f0d02fd;

  public static final int mtjk_u2x6kmy_1569=0x7f0d02fe;

  public static final int mtjk_u2x6kmy_1570=0x7f0d02ff;

  /**
   * kmy_1571 = 0x7f0d0300 is where the low half moves from 0x2ff to 0x300. The carry into the
   * third hex digit means only that the index has reached 768.
   */
  public static final int mtjk_u2x6kmy_1571=0x7f0d0300;

  public static final int mtjk_u2x6kmy_1572=0x7f0d0301;

  public static final int mtjk_u2x6kmy_1573=0x7f0d0302;

  public static final int mtjk_u2x6kmy_1574=0x7f0d0303;

  public static final int mtjk_u2x6kmy_1575=0x7f0d0304;

  public static final int mtjk_u2x6kmy_1576=0x7f0d0305;

  public static final int mtjk_u2x6kmy_1577=0x7f0d0306;

  public static final int mtjk_u2x6kmy_1578=0x7f0d0307;

  public static final int mtjk_u2x6kmy_1579=0x7f0d0308;

  public static final int mtjk_u2x6kmy_1580=0x7f0d0309;

  public static final int mtjk_u2x6kmy_1581=0x7f0d030a;

  public static final int mtjk_u2x6kmy_1582=0x7f0d030b;

  public static final int mtjk_u2x6kmy_1583=0x7f0d030c;

  public static final int mtjk_u2x6kmy_1584=0x7f0d030d;

  public static final int mtjk_u2x6kmy_1585=0x7f0d030e;

  public static final int mtjk_u2x6kmy_1586=0x7f0d030f;

  public static final int mtjk_u2x6kmy_1587=0x7f0d0310;

  public static final int mtjk_u2x6kmy_1588=0x7f0d0311;

  public static final int mtjk_u2x6kmy_1589=0x7f0d0312;

  public static final int mtjk_u2x6kmy_1590=0x7f0d0313;

  public static final int mtjk_u2x6kmy_1591=0x7f0d0314;

  public static final int mtjk_u2x6kmy_1592=0x7f0d0315;

  public static final int mtjk_u2x6kmy_1593=0x7f0d0316;

  public static final int mtjk_u2x6kmy_1594=0x7f0d0317;

  public static final int mtjk_u2x6kmy_1595=0x7f0d0318;

  public static final int mtjk_u2x6kmy_1596=0x7f0d0319;

  public static final int mtjk_u2x6kmy_1597=0x7f0d031a;

  public static final int mtjk_u2x6kmy_1598=0x7f0d031b;

  public static final int mtjk_u2x6kmy_1599=0x7f0d031c;

  public static final int mtjk_u2x6kmy_1600=0x7f0d031d;

  /**
   * kmy_1601 at 798 (0x31e) ends the run: 738 + 60 = 798.
   */
  public static final int mtjk_u2x6kmy_1601=0x7f0d031e;

  /**
   * kmy_1604 takes 799 (0x31f), not 801, because 1602 and 1603 are absent. Extending the run
   * formula past here would give the wrong value.
   */
  public static final int mtjk_u2x6kmy_1604=0x7f0d031f;

  public static final int mtjk_u2x6kmy_1605=0x7f0d0320;

  public static final int mtjk_u2x6kmy_1606=0x7f0d0321;

  public static final int mtjk_u2x6kmy_1607=0x7f0d0322;

  public static final int mtjk_u2x6kmy_1608=0x7f0d0323;

  /**
   * kmy_1614 takes 804 (0x324) after kmy_1608 at 803. The five missing suffixes again cost one
   * index step.
   */
  public static final int mtjk_u2x6kmy_1614=0x7f0d0324;

  public static final int mtjk_u2x6kmy_1621=0x7f0d0325;

  public static final int mtjk_u2x6kmy_1623=0x7f0d0326;

  public static final int mtjk_u2x6kmy_1625=0x7f0d0327;

  public static final int mtjk_u2x6kmy_1628=0x7f0d0328;

  public static final int mtjk_u2x6kmy_1631=0x7f0d0329;

  public static final int mtjk_u2x6kmy_1639=0x7f0d032a;

  public static final int mtjk_u2x6kmy_1640=0x7f0d032b;

  public static final int mtjk_u2x6kmy_1641=0x7f0d032c;

  public static final int mtjk_u2x6kmy_1642=0x7f0d032d;

  public static final int mtjk_u2x6kmy_1643=0x7f0d032e;

  public static final int mtjk_u2x6kmy_1644=0x7f0d032f;

  public static final int mtjk_u2x6kmy_1645=0x7f0d0330;

  public static final int mtjk_u2x6kmy_1646=0x7f0d0331;

  public static final int mtjk_u2x6kmy_1647=0x7f0d0332;

  public static final int mtjk_u2x6kmy_1649=0x7f0d0333;

  public static final int mtjk_u2x6kmy_1650=0x7f0d0334;

  public static final int mtjk_u2x6kmy_1651=0x7f0d0335;

  public static final int mtjk_u2x6kmy_1652=0x7f0d0336;

  public static final int mtjk_u2x6kmy_1654=0x7f0d0337;

  public static final int mtjk_u2x6kmy_1665=0x7f0d0338;

  public static final int mtjk_u2x6kmy_1668=0x7f0d0339;

  public static final int mtjk_u2x6kmy_1680=0x7f0d033a;

  public static final int mtjk_u2x6kmy_1684=0x7f0d033b;

  public static final int mtjk_u2x6kmy_1685=0x7f0d033c;

  public static final int mtjk_u2x6kmy_1686=0x7f0d033d;

  public static final int mtjk_u2x6kmy_1687=0x7f0d033e;

  public static final int mtjk_u2x6kmy_1690=0x7f0d033f;

  public static final int mtjk_u2x6kmy_1694=0x7f0d0340;

  public static final int mtjk_u2x6kmy_1698=0x7f0d0341;

  public static final int mtjk_u2x6kmy_1699=0x7f0d0342;

  public static final int mtjk_u2x6kmy_1701=0x7f0d0343;

  public static final int mtjk_u2x6kmy_1704=0x7f0d0344;

  public static final int mtjk_u2x6kmy_1708=0x7f0d0345;

  public static final int mtjk_u2x6kmy_1709=0x7f0d0346;

  public static final int mtjk_u2x6kmy_1710=0x7f0d0347;

  public static final int mtjk_u2x6kmy_1711=0x7f0d0348;

  public static final int mtjk_u2x6kmy_1712=0x7f0d0349;

  public static final int mtjk_u2x6kmy_1713=0x7f0d034a;

  /**
   * kmy_1714 takes 843 (0x34b). It lies in a run from kmy_1708 at 837 to kmy_1718 at 847, where
   * the value is the suffix minus 871: 1714 − 871 = 843.
   */
  public static final int mtjk_u2x6kmy_1714=0x7f0d034b;

  public static final int mtjk_u2x6kmy_1715=0x7f0d034c;

  public static final int mtjk_u2x6kmy_1716=0x7f0d034d;

  public static final int mtjk_u2x6kmy_1717=0x7f0d034e;

  public static final int mtjk_u2x6kmy_1718=0x7f0d034f;

  public static final int mtjk_u2x6kmy_1720=0x7f0d0350;

  public static final int mtjk_u2x6kmy_1721=0x7f0d0351;

  public static final int mtjk_u2x6kmy_1723=0x7f0d0352;

  public static final int mtjk_u2x6kmy_1725=0x7f0d0353;

  public static final int mtjk_u2x6kmy_1727=0x7f0d0354;

  public static final int mtjk_u2x6kmy_1728=0x7f0d0355;

  public static final int mtjk_u2x6kmy_1729=0x7f0d0356;

  /**
   * kmy_1814 takes 855 (0x357) directly after kmy_1729 at 854. The suffixes jump by 85 while the
   * index moves by one.
   */
  public static final int mtjk_u2x6kmy_1814=0x7f0d0357;

  /**
   * kmy_1815 at 856 (0x358) is the last numbered kmy field, so that block spans 633 through 856,
   * or 224 fields. Every later name carries picture_ because a digit after the underscore sorts
   * before p.
   */
  public static final int mtjk_u2x6kmy_1815=0x7f0d0358;

  /**
   * kmy_picture_1002 takes 857 (0x359) and begins the final block. The two picture blocks share
   * many suffixes, but this block starts 772 above the kms picture block's first value (857
   * against 85).
   */
  public static final int mtjk_u2x6kmy_picture_1002=0x7f0d0359;

  public static final int mtjk_u2x6kmy_picture_1003=0x7f0d035a;

  public static final int mtjk_u2x6kmy_picture_1004=0x7f0d035b;

  public static final int mtjk_u2x6kmy_picture_1005=0x7f0d035c;

  public static final int mtjk_u2x6kmy_picture_1006=0x7f0d035d;

  public static final int mtjk_u2x6kmy_picture_1007=0x7f0d035e;

  public static final int mtjk_u2x6kmy_picture_1010=0x7f0d035f;

  public static final int mtjk_u2x6kmy_picture_1011=0x7f0d0360;

  public static final int mtjk_u2x6kmy_picture_1014=0x7f0d0361;

  public static final int mtjk_u2x6kmy_picture_1015=0x7f0d0362;

  public static final int mtjk_u2x6kmy_picture_1017=0x7f0d0363;

  public static final int mtjk_u2x6kmy_picture_1018=0x7f0d0364;

  public static final int mtjk_u2x6kmy_picture_1021=0x7f0d0365;

  public static final int mtjk_u2x6kmy_picture_1023=0x7f0d0366;

  public static final int mtjk_u2x6kmy_picture_1024=0x7f0d0367;

  public static final int mtjk_u2x6kmy_picture_1029=0x7f0d0368;

  /**
   * picture_103 takes 873 (0x369) between picture_1029 at 872 and picture_1031. It beats 1029 at
   * the third digit, 3 over 2, and is a prefix of 1031.
   */
  public static final int mtjk_u2x6kmy_picture_103=0x7f0d0369;

  public static final int mtjk_u2x6kmy_picture_1031=0x7f0d036a;

  public static final int mtjk_u2x6kmy_picture_1032=0x7f0d036b;

  public static final int mtjk_u2x6kmy_picture_1033=0x7f0d036c;

  public static final int mtjk_u2x6kmy_picture_1034=0x7f0d036d;

  public static final int mtjk_u2x6kmy_picture_1035=0x7f0d036e;

  public static final int mtjk_u2x6kmy_picture_1036=0x7f0d036f;

  public static final int mtjk_u2x6kmy_picture_1040=0x7f0d0370;

  public static final int mtjk_u2x6kmy_picture_1041=0x7f0d0371;

  public static final int mtjk_u2x6kmy_picture_1042=0x7f0d0372;

  public static final int mtjk_u2x6kmy_picture_1044=0x7f0d0373;

  public static final int mtjk_u2x6kmy_picture_1045=0x7f0d0374;

  public static final int mtjk_u2x6kmy_picture_1048=0x7f0d0375;

  public static final int mtjk_u2x6kmy_picture_1049=0x7f0d0376;

  public static final int mtjk_u2x6kmy_picture_1050=0x7f0d0377;

  public static final int mtjk_u2x6kmy_picture_1051=0x7f0d0378;

  public static final int mtjk_u2x6kmy_picture_1052=0x7f0d0379;

  public static final int mtjk_u2x6kmy_picture_1057=0x7f0d037a;

  public static final int mtjk_u2x6kmy_picture_1058=0x7f0d037b;

  public static final int mtjk_u2x6kmy_picture_1059=0x7f0d037c;

  /**
   * picture_106 takes 893 (0x37d) between picture_1059 and picture_1060, by the same third-digit
   * and prefix rules.
   */
  public static final int mtjk_u2x6kmy_picture_106=0x7f0d037d;

  public static final int mtjk_u2x6kmy_picture_1060=0x7f0d037e;

  public static final int mtjk_u2x6kmy_picture_1062=0x7f0d037f;

  public static final int mtjk_u2x6kmy_picture_1065=0x7f0d0380;

  public static final int mtjk_u2x6kmy_picture_1066=0x7f0d0381;

  public static final int mtjk_u2x6kmy_picture_1068=0x7f0d0382;

  public static final int mtjk_u2x6kmy_picture_1069=0x7f0d0383;

  public static final int mtjk_u2x6kmy_picture_1077=0x7f0d0384;

  public static final int mtjk_u2x6kmy_picture_1080=0x7f0d0385;

  public static final int mtjk_u2x6kmy_picture_1085=0x7f0d0386;

  public static final int mtjk_u2x6kmy_picture_1086=0x7f0d0387;

  /**
   * picture_109 takes 904 (0x388), after picture_1086 and before picture_1092. Each three-digit
   * name follows all the four-digit names it outranks.
   */
  public static final int mtjk_u2x6kmy_picture_109=0x7f0d0388;

  public static final int mtjk_u2x6kmy_picture_1092=0x7f0d0389;

  public static final int mtjk_u2x6kmy_picture_1096=0x7f0d038a;

  public static final int mtjk_u2x6kmy_picture_1097=0x7f0d038b;

  public static final int mtjk_u2x6kmy_picture_1098=0x7f0d038c;

  public static final int mtjk_u2x6kmy_picture_1108=0x7f0d038d;

  public static final int mtjk_u2x6kmy_picture_1109=0x7f0d038e;

  public static final int mtjk_u2x6kmy_picture_1110=0x7f0d038f;

  public static final int mtjk_u2x6kmy_picture_1111=0x7f0d0390;

  public static final int mtjk_u2x6kmy_picture_1112=0x7f0d0391;

  public static final int mtjk_u2x6kmy_picture_1115=0x7f0d0392;

  /**
   * picture_1131 takes 915 (0x393) right after picture_1115 at 914. The suffixes skip 1116 to
   * 1130.
   */
  public static final int mtjk_u2x6kmy_picture_1131=0x7f0d0393;

  public static final int mtjk_u2x6kmy_picture_1133=0x7f0d0394;

  public static final int mtjk_u2x6kmy_picture_1141=0x7f0d0395;

  public static final int mtjk_u2x6kmy_picture_1142=0x7f0d0396;

  public static final int mtjk_u2x6kmy_picture_1149=0x7f0d0397;

  public static final int mtjk_u2x6kmy_picture_1150=0x7f0d0398;

  public static final int mtjk_u2x6kmy_picture_1152=0x7f0d0399;

  public static final int mtjk_u2x6kmy_picture_1162=0x7f0d039a;

  public static final int mtjk_u2x6kmy_picture_1164=0x7f0d039b;

  public static final int mtjk_u2x6kmy_picture_1165=0x7f0d039c;

  public static final int mtjk_u2x6kmy_picture_1174=0x7f0d039d;

  public static final int mtjk_u2x6kmy_picture_1177=0x7f0d039e;

  public static final int mtjk_u2x6kmy_picture_1178=0x7f0d039f;

  /**
   * picture_120 takes 928 (0x3a0) after picture_1178. This family has no picture_12, so unlike the
   * kms block its 12-prefixed group opens with a three-digit name.
   */
  public static final int mtjk_u2x6kmy_picture_120=0x7f0d03a0;

  public static final int mtjk_u2x6kmy_picture_1201=0x7f0d03a1;

  public static final int mtjk_u2x6kmy_picture_1208=0x7f0d03a2;

  public static final int mtjk_u2x6kmy_picture_1209=0x7f0d03a3;

  public static final int mtjk_u2x6kmy_picture_1211=0x7f0d03a4;

  public static final int mtjk_u2x6kmy_picture_1212=0x7f0d03a5;

  public static final int mtjk_u2x6kmy_picture_1217=0x7f0d03a6;

  public static final int mtjk_u2x6kmy_picture_1218=0x7f0d03a7;

  public static final int mtjk_u2x6kmy_picture_123=0x7f0d03a8;

  public static final int mtjk_u2x6kmy_picture_124=0x7f0d03a9;

  public static final int mtjk_u2x6kmy_picture_125=0x7f0d03aa;

  public static final int mtjk_u2x6kmy_picture_128=0x7f0d03ab;

  public static final int mtjk_u2x6kmy_picture_133=0x7f0d03ac;

  public static final int mtjk_u2x6kmy_picture_134=0x7f0d03ad;

  public static final int mtjk_u2x6kmy_picture_136=0x7f0d03ae;

  public static final int mtjk_u2x6kmy_picture_137=0x7f0d03af;

  public static final int mtjk_u2x6kmy_picture_138=0x7f0d03b0;

  public static final int mtjk_u2x6kmy_picture_139=0x7f0d03b1;

  public static final int mtjk_u2x6kmy_picture_140=0x7f0d03b2;

  public static final int mtjk_u2x6kmy_picture_142=0x7f0d03b3;

  public static final int mtjk_u2x6kmy_picture_143=0x7f0d03b4;

  public static final int mtjk_u2x6kmy_picture_144=0x7f0d03b5;

  public static final int mtjk_u2x6kmy_picture_149=0x7f0d03b6;

  public static final int mtjk_u2x6kmy_picture_150=0x7f0d03b7;

  public static final int mtjk_u2x6kmy_picture_151=0x7f0d03b8;

  public static final int mtjk_u2x6kmy_picture_152=0x7f0d03b9;

  public static final int mtjk_u2x6kmy_picture_153=0x7f0d03ba;

  public static final int mtjk_u2x6kmy_picture_154=0x7f0d03bb;

  public static final int mtjk_u2x6kmy_picture_155=0x7f0d03bc;

  public static final int mtjk_u2x6kmy_picture_156=0x7f0d03bd;

  public static final int mtjk_u2x6kmy_picture_161=0x7f0d03be;

  public static final int mtjk_u2x6kmy_picture_162=0x7f0d03bf;

  public static final int mtjk_u2x6kmy_picture_163=0x7f0d03c0;

  public static final int mtjk_u2x6kmy_picture_164=0x7f0d03c1;

  public static final int mtjk_u2x6kmy_picture_165=0x7f0d03c2;

  /**
   * picture_168 takes 963 (0x3c3) straight after picture_165 at 962. Neither 166 nor 167 has a
   * field.
   */
  public static final int mtjk_u2x6kmy_picture_168=0x7f0d03c3;

  public static final int mtjk_u2x6kmy_picture_169=0x7f0d03c4;

  public static final int mtjk_u2x6kmy_picture_170=0x7f0d03c5;

  public static final int mtjk_u2x6kmy_picture_171=0x7f0d03c6;

  public static final int mtjk_u2x6kmy_picture_172=0x7f0d03c7;

  public static final int mtjk_u2x6kmy_picture_173=0x7f0d03c8;

  public static final int mtjk_u2x6kmy_picture_174=0x7f0d03c9;

  public static final int mtjk_u2x6kmy_picture_175=0x7f0d03ca;

  public static final int mtjk_u2x6kmy_picture_177=0x7f0d03cb;

  public static final int mtjk_u2x6kmy_picture_178=0x7f0d03cc;

  public static final int mtjk_u2x6kmy_picture_182=0x7f0d03cd;

  public static final int mtjk_u2x6kmy_picture_185=0x7f0d03ce;

  public static final int mtjk_u2x6kmy_picture_189=0x7f0d03cf;

  public static final int mtjk_u2x6kmy_picture_192=0x7f0d03d0;

  public static final int mtjk_u2x6kmy_picture_194=0x7f0d03d1;

  public static final int mtjk_u2x6kmy_picture_195=0x7f0d03d2;

  public static final int mtjk_u2x6kmy_picture_196=0x7f0d03d3;

  public static final int mtjk_u2x6kmy_picture_197=0x7f0d03d4;

  public static final int mtjk_u2x6kmy_picture_201=0x7f0d03d5;

  public static final int mtjk_u2x6kmy_picture_207=0x7f0d03d6;

  public static final int mtjk_u2x6kmy_picture_208=0x7f0d03d7;

  public static final int mtjk_u2x6kmy_picture_209=0x7f0d03d8;

  public static final int mtjk_u2x6kmy_picture_210=0x7f0d03d9;

  public static final int mtjk_u2x6kmy_picture_211=0x7f0d03da;

  public static final int mtjk_u2x6kmy_picture_214=0x7f0d03db;

  public static final int mtjk_u2x6kmy_picture_215=0x7f0d03dc;

  public static final int mtjk_u2x6kmy_picture_221=0x7f0d03dd;

  public static final int mtjk_u2x6kmy_picture_222=0x7f0d03de;

  public static final int mtjk_u2x6kmy_picture_223=0x7f0d03df;

  public static final int mtjk_u2x6kmy_picture_224=0x7f0d03e0;

  public static final int mtjk_u2x6kmy_picture_225=0x7f0d03e1;

  public static final int mtjk_u2x6kmy_picture_226=0x7f0d03e2;

  /**
   * picture_240 takes 995 (0x3e3) and is followed by picture_29. No other 24-prefixed name exists,
   * nor any 25- to 28-prefixed one, so the two-digit 29 is next in character order.
   */
  public static final int mtjk_u2x6kmy_picture_240=0x7f0d03e3;

  /**
   * picture_29 at 996 (0x3e4), picture_32 at 997 and picture_34 at 998 stand three in a row. This
   * family has no three-digit name from 241 through 364 to fall between them.
   */
  public static final int mtjk_u2x6kmy_picture_29=0x7f0d03e4;

  public static final int mtjk_u2x6kmy_picture_32=0x7f0d03e5;

  public static final int mtjk_u2x6kmy_picture_34=0x7f0d03e6;

  /**
   * picture_365 takes 999 (0x3e7), and 366 to 369 fill 1000 to 1003. Suffix 370 is absent, so
   * picture_371 takes 1004 (0x3ec) rather than 1005.
   */
  public static final int mtjk_u2x6kmy_picture_365=0x7f0d03e7;

  public static final int mtjk_u2x6kmy_picture_366=0x7f0d03e8;

  public static final int mtjk_u2x6kmy_picture_367=0x7f0d03e9;

  public static final int mtjk_u2x6kmy_picture_368=0x7f0d03ea;

  public static final int mtjk_u2x6kmy_picture_369=0x7f0d03eb;

  public static final int mtjk_u2x6kmy_picture_371=0x7f0d03ec;

  public static final int mtjk_u2x6kmy_picture_372=0x7f0d03ed;

  public static final int mtjk_u2x6kmy_picture_373=0x7f0d03ee;

  public static final int mtjk_u2x6kmy_picture_374=0x7f0d03ef;

  public static final int mtjk_u2x6kmy_picture_375=0x7f0d03f0;

  public static final int mtjk_u2x6kmy_picture_376=0x7f0d03f1;

  public static final int mtjk_u2x6kmy_picture_377=0x7f0d03f2;

  public static final int mtjk_u2x6kmy_picture_378=0x7f0d03f3;

  public static final int mtjk_u2x6kmy_picture_379=0x7f0d03f4;

  public static final int mtjk_u2x6kmy_picture_380=0x7f0d03f5;

  public static final int mtjk_u2x6kmy_picture_381=0x7f0d03f6;

  public static final int mtjk_u2x6kmy_picture_382=0x7f0d03f7;

  public static final int mtjk_u2x6kmy_picture_383=0x7f0d03f8;

  public static final int mtjk_u2x6kmy_picture_384=0x7f0d03f9;

  public static final int mtjk_u2x6kmy_picture_385=0x7f0d03fa;

  public static final int mtjk_u2x6kmy_picture_386=0x7f0d03fb;

  public static final int mtjk_u2x6kmy_picture_387=0x7f0d03fc;

  public static final int mtjk_u2x6kmy_picture_388=0x7f0d03fd;

  /**
   * picture_391 at 1022 (0x3fe) starts a run through picture_449 in which the value is 0x7f0d03fe
   * plus (suffix − 391). Suffix 400 gives 1022 + 9 = 1031 = 0x407, which is 673 above the kms
   * family's picture_400 at 0x166.
   */
  public static final int mtjk_u2x6kmy_picture_391=0x7f0d03fe;

  public static final int mtjk_u2x6kmy_picture_392=0x7f0d03ff;

  public static final int mtjk_u2x6kmy_picture_393=0x7f0d0400;

  public static final int mtjk_u2x6kmy_picture_394=0x7f0d0401;

  public static final int mtjk_u2x6kmy_picture_395=0x7f0d0402;

  public static final int mtjk_u2x6kmy_picture_396=0x7f0d0403;

  public static final int mtjk_u2x6kmy_picture_397=0x7f0d0404;

  public static final int mtjk_u2x6kmy_picture_398=0x7f0d0405;

  public static final int mtjk_u2x6kmy_picture_399=0x7f0d0406;

  public static final int mtjk_u2x6kmy_picture_400=0x7f0d0407;

  public static final int mtjk_u2x6kmy_picture_401=0x7f0d0408;

  public static final int mtjk_u2x6kmy_picture_402=0x7f0d0409;

  public static final int mtjk_u2x6kmy_picture_403=0x7f0d040a;

  public static final int mtjk_u2x6kmy_picture_404=0x7f0d040b;

  public static final int mtjk_u2x6kmy_picture_405=0x7f0d040c;

  public static final int mtjk_u2x6kmy_picture_406=0x7f0d040d;

  public static final int mtjk_u2x6kmy_picture_407=0x7f0d040e;

  public static final int mtjk_u2x6kmy_picture_408=0x7f0d040f;

  public static final int mtjk_u2x6kmy_picture_409=0x7f0d0410;

  public static final int mtjk_u2x6kmy_picture_410=0x7f0d0411;

  public static final int mtjk_u2x6kmy_picture_411=0x7f0d0412;

  public static final int mtjk_u2x6kmy_picture_412=0x7f0d0413;

  public static final int mtjk_u2x6kmy_picture_413=0x7f0d0414;

  public static final int mtjk_u2x6kmy_picture_414=0x7f0d0415;

  public static final int mtjk_u2x6kmy_picture_415=0x7f0d0416;

  public static final int mtjk_u2x6kmy_picture_416=0x7f0d0417;

  public static final int mtjk_u2x6kmy_picture_417=0x7f0d0418;

  /**
   * picture_418 = 0x7f0d0419, and 1022 + 27 = 1049 = 0x419. The run formula holds here as well.
   */
  public static final int mtjk_u2x6kmy_picture_418=0x7f0d0419;

  public static final int mtjk_u2x6kmy_picture_419=0x7f0d041a;

  public static final int mtjk_u2x6kmy_picture_420=0x7f0d041b;

  public static final int mtjk_u2x6kmy_picture_421=0x7f0d041c;

  public static final int mtjk_u2x6kmy_picture_422=0x7f0d041d;

  public static final int mtjk_u2x6kmy_picture_423=0x7f0d041e;

  public static final int mtjk_u2x6kmy_picture_424=0x7f0d041f;

  public static final int mtjk_u2x6kmy_picture_425=0x7f0d0420;

  public static final int mtjk_u2x6kmy_picture_426=0x7f0d0421;

  public static final int mtjk_u2x6kmy_picture_427=0x7f0d0422;

  public static final int mtjk_u2x6kmy_picture_428=0x7f0d0423;

  public static final int mtjk_u2x6kmy_picture_429=0x7f0d0424;

  public static final int mtjk_u2x6kmy_picture_430=0x7f0d0425;

  public static final int mtjk_u2x6kmy_picture_431=0x7f0d0426;

  public static final int mtjk_u2x6kmy_picture_432=0x7f0d0427;

  public static final int mtjk_u2x6kmy_picture_433=0x7f0d0428;

  public static final int mtjk_u2x6kmy_picture_434=0x7f0d0429;

  public static final int mtjk_u2x6kmy_picture_435=0x7f0d042a;

  public static final int mtjk_u2x6kmy_picture_436=0x7f0d042b;

  public static final int mtjk_u2x6kmy_picture_437=0x7f0d042c;

  public static final int mtjk_u2x6kmy_picture_438=0x7f0d042d;

  public static final int mtjk_u2x6kmy_picture_439=0x7f0d042e;

  public static final int mtjk_u2x6kmy_picture_440=0x7f0d042f;

  public static final int mtjk_u2x6kmy_picture_441=0x7f0d0430;

  public static final int mtjk_u2x6kmy_picture_442=0x7f0d0431;

  public static final int mtjk_u2x6kmy_picture_443=0x7f0d0432;

  public static final int mtjk_u2x6kmy_picture_444=0x7f0d0433;

  public static final int mtjk_u2x6kmy_picture_445=0x7f0d0434;

  public static final int mtjk_u2x6kmy_picture_446=0x7f0d0435;

  public static final int mtjk_u2x6kmy_picture_447=0x7f0d0436;

  public static final int mtjk_u2x6kmy_picture_448=0x7f0d0437;

  /**
   * picture_449 takes 1080 (0x438), since 1022 + 58 = 1080, and closes the run. The next field,
   * picture_451, takes 1081 because 450 is absent.
   */
  public static final int mtjk_u2x6kmy_picture_449=0x7f0d0438;

  public static final int mtjk_u2x6kmy_picture_451=0x7f0d0439;

  public static final int mtjk_u2x6kmy_picture_452=0x7f0d043a;

  public static final int mtjk_u2x6kmy_picture_453=0x7f0d043b;

  public static final int mtjk_u2x6kmy_picture_454=0x7f0d043c;

  public static final int mtjk_u2x6kmy_picture_455=0x7f0d043d;

  public static final int mtjk_u2x6kmy_picture_456=0x7f0d043e;

  public static final int mtjk_u2x6kmy_picture_457=0x7f0d043f;

  public static final int mtjk_u2x6kmy_picture_458=0x7f0d0440;

  public static final int mtjk_u2x6kmy_picture_459=0x7f0d0441;

  /**
   * picture_46 takes 1090 (0x442) between picture_459 and picture_460. Two-digit names interleave
   * with three-digit ones in this block, as they do in the kms picture block.
   */
  public static final int mtjk_u2x6kmy_picture_46=0x7f0d0442;

  public static final int mtjk_u2x6kmy_picture_460=0x7f0d0443;

  public static final int mtjk_u2x6kmy_picture_461=0x7f0d0444;

  public static final int mtjk_u2x6kmy_picture_462=0x7f0d0445;

  public static final int mtjk_u2x6kmy_picture_463=0x7f0d0446;

  public static final int mtjk_u2x6kmy_picture_464=0x7f0d0447;

  public static final int mtjk_u2x6kmy_picture_465=0x7f0d0448;

  public static final int mtjk_u2x6kmy_picture_466=0x7f0d0449;

  public static final int mtjk_u2x6kmy_picture_467=0x7f0d044a;

  public static final int mtjk_u2x6kmy_picture_468=0x7f0d044b;

  public static final int mtjk_u2x6kmy_picture_469=0x7f0d044c;

  /**
   * picture_47 takes 1101 (0x44d) between picture_469 and picture_470. That breaks the 46x run
   * into two index ranges that are not contiguous.
   */
  public static final int mtjk_u2x6kmy_picture_47=0x7f0d044d;

  public static final int mtjk_u2x6kmy_picture_470=0x7f0d044e;

  public static final int mtjk_u2x6kmy_picture_471=0x7f0d044f;

  public static final int mtjk_u2x6kmy_picture_472=0x7f0d0450;

  public static final int mtjk_u2x6kmy_picture_473=0x7f0d0451;

  public static final int mtjk_u2x6kmy_picture_474=0x7f0d0452;

  /**
   * picture_476 takes 1107 (0x453) right after picture_474 at 1106 (0x452). Suffix 475 is absent,
   * so the index does not skip.
   */
  public static final int mtjk_u2x6kmy_picture_476=0x7f0d0453;

  public static final int mtjk_u2x6kmy_picture_477=0x7f0d0454;

  public static final int mtjk_u2x6kmy_picture_478=0x7f0d0455;

  public static final int mtjk_u2x6kmy_picture_479=0x7f0d0456;

  /**
   * picture_48 takes 1111 (0x457) between picture_479 and picture_480, again heading the
   * three-digit names it prefixes.
   */
  public static final int mtjk_u2x6kmy_picture_48=0x7f0d0457;

  public static final int mtjk_u2x6kmy_picture_480=0x7f0d0458;

  public static final int mtjk_u2x6kmy_picture_481=0x7f0d0459;

  public static final int mtjk_u2x6kmy_picture_482=0x7f0d045a;

  public static final int mtjk_u2x6kmy_picture_483=0x7f0d045b;

  public static final int mtjk_u2x6kmy_picture_484=0x7f0d045c;

  public static final int mtjk_u2x6kmy_picture_485=0x7f0d045d;

  public static final int mtjk_u2x6kmy_picture_486=0x7f0d045e;

  public static final int mtjk_u2x6kmy_picture_487=0x7f0d045f;

  public static final int mtjk_u2x6kmy_picture_488=0x7f0d0460;

  public static final int mtjk_u2x6kmy_picture_489=0x7f0d0461;

  public static final int mtjk_u2x6kmy_picture_490=0x7f0d0462;

  public static final int mtjk_u2x6kmy_picture_491=0x7f0d0463;

  public static final int mtjk_u2x6kmy_picture_492=0x7f0d0464;

  public static final int mtjk_u2x6kmy_picture_493=0x7f0d0465;

  public static final int mtjk_u2x6kmy_picture_494=0x7f0d0466;

  public static final int mtjk_u2x6kmy_picture_495=0x7f0d0467;

  public static final int mtjk_u2x6kmy_picture_496=0x7f0d0468;

  public static final int mtjk_u2x6kmy_picture_497=0x7f0d0469;

  public static final int mtjk_u2x6kmy_picture_498=0x7f0d046a;

  /**
   * picture_499 takes 1131 (0x46b), and picture_500 follows at 1132. Here the textual order agrees
   * with the numeric one because no 49- or 50-prefixed two-digit name exists.
   */
  public static final int mtjk_u2x6kmy_picture_499=0x7f0d046b;

  public static final int mtjk_u2x6kmy_picture_500=0x7f0d046c;

  public static final int mtjk_u2x6kmy_picture_501=0x7f0d046d;

  public static final int mtjk_u2x6kmy_picture_502=0x7f0d046e;

  public static final int mtjk_u2x6kmy_picture_503=0x7f0d046f;

  public static final int mtjk_u2x6kmy_picture_504=0x7f0d0470;

  public static final int mtjk_u2x6kmy_picture_505=0x7f0d0471;

  public static final int mtjk_u2x6kmy_picture_506=0x7f0d0472;

  public static final int mtjk_u2x6kmy_picture_507=0x7f0d0473;

  public static final int mtjk_u2x6kmy_picture_508=0x7f0d0474;

  public static final int mtjk_u2x6kmy_picture_509=0x7f0d0475;

  public static final int mtjk_u2x6kmy_picture_510=0x7f0d0476;

  public static final int mtjk_u2x6kmy_picture_511=0x7f0d0477;

  public static final int mtjk_u2x6kmy_picture_512=0x7f0d0478;

  /**
   * picture_514 takes 1145 (0x479) after picture_512 at 1144. Suffix 513 has no field.
   */
  public static final int mtjk_u2x6kmy_picture_514=0x7f0d0479;

  public static final int mtjk_u2x6kmy_picture_515=0x7f0d047a;

  public static final int mtjk_u2x6kmy_picture_516=0x7f0d047b;

  public static final int mtjk_u2x6kmy_picture_517=0x7f0d047c;

  public static final int mtjk_u2x6kmy_picture_518=0x7f0d047d;

  public static final int mtjk_u2x6kmy_picture_519=0x7f0d047e;

  public static final int mtjk_u2x6kmy_picture_520=0x7f0d047f;

  public static final int mtjk_u2x6kmy_picture_521=0x7f0d0480;

  public static final int mtjk_u2x6kmy_picture_522=0x7f0d0481;

  public static final int mtjk_u2x6kmy_picture_523=0x7f0d0482;

  public static final int mtjk_u2x6kmy_picture_524=0x7f0d0483;

  public static final int mtjk_u2x6kmy_picture_525=0x7f0d0484;

  public static final int mtjk_u2x6kmy_picture_526=0x7f0d0485;

  public static final int mtjk_u2x6kmy_picture_527=0x7f0d0486;

  public static final int mtjk_u2x6kmy_picture_528=0x7f0d0487;

  public static final int mtjk_u2x6kmy_picture_529=0x7f0d0488;

  /**
   * picture_53 takes 1161 (0x489) after picture_529 and before picture_530.
   */
  public static final int mtjk_u2x6kmy_picture_53=0x7f0d0489;

  public static final int mtjk_u2x6kmy_picture_530=0x7f0d048a;

  public static final int mtjk_u2x6kmy_picture_531=0x7f0d048b;

  public static final int mtjk_u2x6kmy_picture_532=0x7f0d048c;

  public static final int mtjk_u2x6kmy_picture_533=0x7f0d048d;

  public static final int mtjk_u2x6kmy_picture_534=0x7f0d048e;

  public static final int mtjk_u2x6kmy_picture_535=0x7f0d048f;

  public static final int mtjk_u2x6kmy_picture_536=0x7f0d0490;

  public static final int mtjk_u2x6kmy_picture_537=0x7f0d0491;

  public static final int mtjk_u2x6kmy_picture_538=0x7f0d0492;

  public static final int mtjk_u2x6kmy_picture_539=0x7f0d0493;

  public static final int mtjk_u2x6kmy_picture_54=0x7f0d0494;

  public static final int mtjk_u2x6kmy_picture_540=0x7f0d0495;

  public static final int mtjk_u2x6kmy_picture_541=0x7f0d0496;

  public static final int mtjk_u2x6kmy_picture_542=0x7f0d0497;

  public static final int mtjk_u2x6kmy_picture_543=0x7f0d0498;

  public static final int mtjk_u2x6kmy_picture_544=0x7f0d0499;

  public static final int mtjk_u2x6kmy_picture_545=0x7f0d049a;

  public static final int mtjk_u2x6kmy_picture_546=0x7f0d049b;

  public static final int mtjk_u2x6kmy_picture_547=0x7f0d049c;

  public static final int mtjk_u2x6kmy_picture_548=0x7f0d049d;

  public static final int mtjk_u2x6kmy_picture_549=0x7f0d049e;

  public static final int mtjk_u2x6kmy_picture_55=0x7f0d049f;

  public static final int mtjk_u2x6kmy_picture_550=0x7f0d04a0;

  public static final int mtjk_u2x6kmy_picture_551=0x7f0d04a1;

  public static final int mtjk_u2x6kmy_picture_552=0x7f0d04a2;

  public static final int mtjk_u2x6kmy_picture_553=0x7f0d04a3;

  public static final int mtjk_u2x6kmy_picture_554=0x7f0d04a4;

  public static final int mtjk_u2x6kmy_picture_555=0x7f0d04a5;

  public static final int mtjk_u2x6kmy_picture_556=0x7f0d04a6;

  public static final int mtjk_u2x6kmy_picture_557=0x7f0d04a7;

  public static final int mtjk_u2x6kmy_picture_558=0x7f0d04a8;

  public static final int mtjk_u2x6kmy_picture_559=0x7f0d04a9;

  /**
   * picture_56 takes 1194 (0x4aa) between picture_559 and picture_560. In the kms block picture_56
   * is 0x1fc (508), so the same name tail maps to values 686 apart.
   */
  public static final int mtjk_u2x6kmy_picture_56=0x7f0d04aa;

  public static final int mtjk_u2x6kmy_picture_560=0x7f0d04ab;

  public static final int mtjk_u2x6kmy_picture_561=0x7f0d04ac;

  public static final int mtjk_u2x6kmy_picture_562=0x7f0d04ad;

  public static final int mtjk_u2x6kmy_picture_563=0x7f0d04ae;

  public static final int mtjk_u2x6kmy_picture_564=0x7f0d04af;

  /**
   * picture_565 takes 1200 (0x4b0), and picture_567 follows at 1201. Suffix 566 has no field.
   */
  public static final int mtjk_u2x6kmy_picture_565=0x7f0d04b0;

  public static final int mtjk_u2x6kmy_picture_567=0x7f0d04b1;

  public static final int mtjk_u2x6kmy_picture_568=0x7f0d04b2;

  public static final int mtjk_u2x6kmy_picture_569=0x7f0d04b3;

  public static final int mtjk_u2x6kmy_picture_57=0x7f0d04b4;

  public static final int mtjk_u2x6kmy_picture_570=0x7f0d04b5;

  public static final int mtjk_u2x6kmy_picture_571=0x7f0d04b6;

  public static final int mtjk_u2x6kmy_picture_572=0x7f0d04b7;

  public static final int mtjk_u2x6kmy_picture_573=0x7f0d04b8;

  public static final int mtjk_u2x6kmy_picture_574=0x7f0d04b9;

  public static final int mtjk_u2x6kmy_picture_575=0x7f0d04ba;

  public static final int mtjk_u2x6kmy_picture_576=0x7f0d04bb;

  public static final int mtjk_u2x6kmy_picture_577=0x7f0d04bc;

  public static final int mtjk_u2x6kmy_picture_578=0x7f0d04bd;

  public static final int mtjk_u2x6kmy_picture_579=0x7f0d04be;

  public static final int mtjk_u2x6kmy_picture_58=0x7f0d04bf;

  public static final int mtjk_u2x6kmy_picture_580=0x7f0d04c0;

  public static final int mtjk_u2x6kmy_picture_581=0x7f0d04c1;

  public static final int mtjk_u2x6kmy_picture_582=0x7f0d04c2;

  public static final int mtjk_u2x6kmy_picture_583=0x7f0d04c3;

  public static final int mtjk_u2x6kmy_picture_584=0x7f0d04c4;

  public static final int mtjk_u2x6kmy_picture_585=0x7f0d04c5;

  public static final int mtjk_u2x6kmy_picture_586=0x7f0d04c6;

  public static final int mtjk_u2x6kmy_picture_587=0x7f0d04c7;

  public static final int mtjk_u2x6kmy_picture_588=0x7f0d04c8;

  public static final int mtjk_u2x6kmy_picture_589=0x7f0d04c9;

  public static final int mtjk_u2x6kmy_picture_590=0x7f0d04ca;

  public static final int mtjk_u2x6kmy_picture_591=0x7f0d04cb;

  public static final int mtjk_u2x6kmy_picture_592=0x7f0d04cc;

  /**
   * picture_593 takes 1229 (0x4cd) inside the dense stretch that follows picture_58, where each
   * suffix from 580 to 599 is present.
   */
  public static final int mtjk_u2x6kmy_picture_593=0x7f0d04cd;

  public static final int mtjk_u2x6kmy_picture_594=0x7f0d04ce;

  public static final int mtjk_u2x6kmy_picture_595=0x7f0d04cf;

  public static final int mtjk_u2x6kmy_picture_596=0x7f0d04d0;

  public static final int mtjk_u2x6kmy_picture_597=0x7f0d04d1;

  public static final int mtjk_u2x6kmy_picture_598=0x7f0d04d2;

  public static final int mtjk_u2x6kmy_picture_599=0x7f0d04d3;

  /**
   * picture_60 takes 1236 (0x4d4) directly after picture_599. This family has no picture_59, so
   * the 59-prefixed three-digit names have no two-digit head.
   */
  public static final int mtjk_u2x6kmy_picture_60=0x7f0d04d4;

  public static final int mtjk_u2x6kmy_picture_600=0x7f0d04d5;

  public static final int mtjk_u2x6kmy_picture_601=0x7f0d04d6;

  public static final int mtjk_u2x6kmy_picture_602=0x7f0d04d7;

  public static final int mtjk_u2x6kmy_picture_603=0x7f0d04d8;

  public static final int mtjk_u2x6kmy_picture_604=0x7f0d04d9;

  public static final int mtjk_u2x6kmy_picture_605=0x7f0d04da;

  public static final int mtjk_u2x6kmy_picture_606=0x7f0d04db;

  public static final int mtjk_u2x6kmy_picture_607=0x7f0d04dc;

  public static final int mtjk_u2x6kmy_picture_608=0x7f0d04dd;

  public static final int mtjk_u2x6kmy_picture_609=0x7f0d04de;

  public static final int mtjk_u2x6kmy_picture_610=0x7f0d04df;

  public static final int mtjk_u2x6kmy_picture_611=0x7f0d04e0;

  public static final int mtjk_u2x6kmy_picture_612=0x7f0d04e1;

  public static final int mtjk_u2x6kmy_picture_613=0x7f0d04e2;

  public static final int mtjk_u2x6kmy_picture_614=0x7f0d04e3;

  public static final int mtjk_u2x6kmy_picture_615=0x7f0d04e4;

  public static final int mtjk_u2x6kmy_picture_616=0x7f0d04e5;

  public static final int mtjk_u2x6kmy_picture_617=0x7f0d04e6;

  public static final int mtjk_u2x6kmy_picture_618=0x7f0d04e7;

  public static final int mtjk_u2x6kmy_picture_619=0x7f0d04e8;

  /**
   * picture_62 takes 1257 (0x4e9) after picture_619. There is no picture_61, even though
   * picture_610 to picture_619 all exist.
   */
  public static final int mtjk_u2x6kmy_picture_62=0x7f0d04e9;

  public static final int mtjk_u2x6kmy_picture_620=0x7f0d04ea;

  public static final int mtjk_u2x6kmy_picture_621=0x7f0d04eb;

  public static final int mtjk_u2x6kmy_picture_622=0x7f0d04ec;

  public static final int mtjk_u2x6kmy_picture_623=0x7f0d04ed;

  public static final int mtjk_u2x6kmy_picture_624=0x7f0d04ee;

  public static final int mtjk_u2x6kmy_picture_625=0x7f0d04ef;

  public static final int mtjk_u2x6kmy_picture_626=0x7f0d04f0;

  public static final int mtjk_u2x6kmy_picture_627=0x7f0d04f1;

  public static final int mtjk_u2x6kmy_picture_628=0x7f0d04f2;

  public static final int mtjk_u2x6kmy_picture_629=0x7f0d04f3;

  /**
   * picture_63 takes 1268 (0x4f4) after picture_629, heading picture_630 to picture_639.
   */
  public static final int mtjk_u2x6kmy_picture_63=0x7f0d04f4;

  public static final int mtjk_u2x6kmy_picture_630=0x7f0d04f5;

  public static final int mtjk_u2x6kmy_picture_631=0x7f0d04f6;

  public static final int mtjk_u2x6kmy_picture_632=0x7f0d04f7;

  public static final int mtjk_u2x6kmy_picture_633=0x7f0d04f8;

  public static final int mtjk_u2x6kmy_picture_634=0x7f0d04f9;

  public static final int mtjk_u2x6kmy_picture_635=0x7f0d04fa;

  public static final int mtjk_u2x6kmy_picture_636=0x7f0d04fb;

  public static final int mtjk_u2x6kmy_picture_637=0x7f0d04fc;

  public static final int mtjk_u2x6kmy_picture_638=0x7f0d04fd;

  public static final int mtjk_u2x6kmy_picture_639=0x7f0d04fe;

  public static final int mtjk_u2x6kmy_picture_640=0x7f0d04ff;

  public static final int mtjk_u2x6kmy_picture_641=0x7f0d0500;

  public static final int mtjk_u2x6kmy_picture_642=0x7f0d0501;

  public static final int mtjk_u2x6kmy_picture_643=0x7f0d0502;

  public static final int mtjk_u2x6kmy_picture_644=0x7f0d0503;

  public static final int mtjk_u2x6kmy_picture_645=0x7f0d0504;

  public static final int mtjk_u2x6kmy_picture_646=0x7f0d0505;

  public static final int mtjk_u2x6kmy_picture_647=0x7f0d0506;

  public static final int mtjk_u2x6kmy_picture_648=0x7f0d0507;

  public static final int mtjk_u2x6kmy_picture_649=0x7f0d0508;

  /**
   * picture_65 takes 1289 (0x509) after picture_649, and picture_64 does not exist. picture_66
   * later takes 1300 (0x514) after picture_659.
   */
  public static final int mtjk_u2x6kmy_picture_65=0x7f0d0509;

  public static final int mtjk_u2x6kmy_picture_650=0x7f0d050a;

  public static final int mtjk_u2x6kmy_picture_651=0x7f0d050b;

  public static final int mtjk_u2x6kmy_picture_652=0x7f0d050c;

  public static final int mtjk_u2x6kmy_picture_653=0x7f0d050d;

  public static final int mtjk_u2x6kmy_picture_654=0x7f0d050e;

  public static final int mtjk_u2x6kmy_picture_655=0x7f0d050f;

  public static final int mtjk_u2x6kmy_picture_656=0x7f0d0510;

  public static final int mtjk_u2x6kmy_picture_657=0x7f0d0511;

  public static final int mtjk_u2x6kmy_picture_658=0x7f0d0512;

  public static final int mtjk_u2x6kmy_picture_659=0x7f0d0513;

  public static final int mtjk_u2x6kmy_picture_66=0x7f0d0514;

  public static final int mtjk_u2x6kmy_picture_660=0x7f0d0515;

  public static final int mtjk_u2x6kmy_picture_661=0x7f0d0516;

  public static final int mtjk_u2x6kmy_picture_662=0x7f0d0517;

  public static final int mtjk_u2x6kmy_picture_663=0x7f0d0518;

  public static final int mtjk_u2x6kmy_picture_664=0x7f0d0519;

  public static final int mtjk_u2x6kmy_picture_665=0x7f0d051a;

  public static final int mtjk_u2x6kmy_picture_666=0x7f0d051b;

  public static final int mtjk_u2x6kmy_picture_667=0x7f0d051c;

  public static final int mtjk_u2x6kmy_picture_668=0x7f0d051d;

  public static final int mtjk_u2x6kmy_picture_669=0x7f0d051e;

  public static final int mtjk_u2x6kmy_picture_670=0x7f0d051f;

  public static final int mtjk_u2x6kmy_picture_671=0x7f0d0520;

  public static final int mtjk_u2x6kmy_picture_672=0x7f0d0521;

  public static final int mtjk_u2x6kmy_picture_673=0x7f0d0522;

  public static final int mtjk_u2x6kmy_picture_674=0x7f0d0523;

  public static final int mtjk_u2x6kmy_picture_675=0x7f0d0524;

  public static final int mtjk_u2x6kmy_picture_676=0x7f0d0525;

  /**
   * picture_69 takes 1318 (0x526) after picture_676. There are no 67 or 68 heads, and all the
   * 67-prefixed names sort before 69.
   */
  public static final int mtjk_u2x6kmy_picture_69=0x7f0d0526;

  public static final int mtjk_u2x6kmy_picture_70=0x7f0d0527;

  public static final int mtjk_u2x6kmy_picture_71=0x7f0d0528;

  public static final int mtjk_u2x6kmy_picture_72=0x7f0d0529;

  public static final int mtjk_u2x6kmy_picture_73=0x7f0d052a;

  public static final int mtjk_u2x6kmy_picture_79=0x7f0d052b;

  public static final int mtjk_u2x6kmy_picture_81=0x7f0d052c;

  public static final int mtjk_u2x6kmy_picture_85=0x7f0d052d;

  public static final int mtjk_u2x6kmy_picture_86=0x7f0d052e;

  /**
   * picture_865 takes 1327 (0x52f) after picture_86 at 1326. The 8 range alternates heads and
   * tails: 86, then 865 to 869, 87, 870 to 879, 88, 880 to 889, 89, and 890 to 899.
   */
  public static final int mtjk_u2x6kmy_picture_865=0x7f0d052f;

  public static final int mtjk_u2x6kmy_picture_866=0x7f0d0530;

  public static final int mtjk_u2x6kmy_picture_867=0x7f0d0531;

  public static final int mtjk_u2x6kmy_picture_868=0x7f0d0532;

  public static final int mtjk_u2x6kmy_picture_869=0x7f0d0533;

  public static final int mtjk_u2x6kmy_picture_87=0x7f0d0534;

  public static final int mtjk_u2x6kmy_picture_870=0x7f0d0535;

  public static final int mtjk_u2x6kmy_picture_871=0x7f0d0536;

  public static final int mtjk_u2x6kmy_picture_872=0x7f0d0537;

  public static final int mtjk_u2x6kmy_picture_873=0x7f0d0538;

  public static final int mtjk_u2x6kmy_picture_874=0x7f0d0539;

  public static final int mtjk_u2x6kmy_picture_875=0x7f0d053a;

  public static final int mtjk_u2x6kmy_picture_876=0x7f0d053b;

  public static final int mtjk_u2x6kmy_picture_877=0x7f0d053c;

  public static final int mtjk_u2x6kmy_picture_878=0x7f0d053d;

  public static final int mtjk_u2x6kmy_picture_879=0x7f0d053e;

  public static final int mtjk_u2x6kmy_picture_88=0x7f0d053f;

  public static final int mtjk_u2x6kmy_picture_880=0x7f0d0540;

  public static final int mtjk_u2x6kmy_picture_881=0x7f0d0541;

  public static final int mtjk_u2x6kmy_picture_882=0x7f0d0542;

  public static final int mtjk_u2x6kmy_picture_883=0x7f0d0543;

  public static final int mtjk_u2x6kmy_picture_884=0x7f0d0544;

  public static final int mtjk_u2x6kmy_picture_885=0x7f0d0545;

  public static final int mtjk_u2x6kmy_picture_886=0x7f0d0546;

  public static final int mtjk_u2x6kmy_picture_887=0x7f0d0547;

  public static final int mtjk_u2x6kmy_picture_888=0x7f0d0548;

  public static final int mtjk_u2x6kmy_picture_889=0x7f0d0549;

  public static final int mtjk_u2x6kmy_picture_89=0x7f0d054a;

  public static final int mtjk_u2x6kmy_picture_890=0x7f0d054b;

  public static final int mtjk_u2x6kmy_picture_891=0x7f0d054c;

  public static final int mtjk_u2x6kmy_picture_892=0x7f0d054d;

  public static final int mtjk_u2x6kmy_picture_893=0x7f0d054e;

  public static final int mtjk_u2x6kmy_picture_894=0x7f0d054f;

  public static final int mtjk_u2x6kmy_picture_895=0x7f0d0550;

  public static final int mtjk_u2x6kmy_picture_896=0x7f0d0551;

  public static final int mtjk_u2x6kmy_picture_897=0x7f0d0552;

  public static final int mtjk_u2x6kmy_picture_898=0x7f0d0553;

  public static final int mtjk_u2x6kmy_picture_899=0x7f0d0554;

  /**
   * picture_90 takes 1365 (0x555) and heads 900 through 959. Suffix 902 is absent, so picture_903
   * takes 1368 instead of 1369.
   */
  public static final int mtjk_u2x6kmy_picture_90=0x7f0d0555;

  public static final int mtjk_u2x6kmy_picture_900=0x7f0d0556;

  public static final int mtjk_u2x6kmy_picture_901=0x7f0d0557;

  public static final int mtjk_u2x6kmy_picture_903=0x7f0d0558;

  public static final int mtjk_u2x6kmy_picture_904=0x7f0d0559;

  public static final int mtjk_u2x6kmy_picture_905=0x7f0d055a;

  public static final int mtjk_u2x6kmy_picture_906=0x7f0d055b;

  public static final int mtjk_u2x6kmy_picture_907=0x7f0d055c;

  public static final int mtjk_u2x6kmy_picture_908=0x7f0d055d;

  public static final int mtjk_u2x6kmy_picture_909=0x7f0d055e;

  public static final int mtjk_u2x6kmy_picture_910=0x7f0d055f;

  public static final int mtjk_u2x6kmy_picture_911=0x7f0d0560;

  public static final int mtjk_u2x6kmy_picture_912=0x7f0d0561;

  public static final int mtjk_u2x6kmy_picture_913=0x7f0d0562;

  public static final int mtjk_u2x6kmy_picture_914=0x7f0d0563;

  public static final int mtjk_u2x6kmy_picture_915=0x7f0d0564;

  public static final int mtjk_u2x6kmy_picture_916=0x7f0d0565;

  public static final int mtjk_u2x6kmy_picture_917=0x7f0d0566;

  public static final int mtjk_u2x6kmy_picture_918=0x7f0d0567;

  public static final int mtjk_u2x6kmy_picture_919=0x7f0d0568;

  public static final int mtjk_u2x6kmy_picture_920=0x7f0d0569;

  public static final int mtjk_u2x6kmy_picture_921=0x7f0d056a;

  public static final int mtjk_u2x6kmy_picture_922=0x7f0d056b;

  public static final int mtjk_u2x6kmy_picture_923=0x7f0d056c;

  public static final int mtjk_u2x6kmy_picture_924=0x7f0d056d;

  public static final int mtjk_u2x6kmy_picture_925=0x7f0d056e;

  public static final int mtjk_u2x6kmy_picture_926=0x7f0d056f;

  public static final int mtjk_u2x6kmy_picture_927=0x7f0d0570;

  public static final int mtjk_u2x6kmy_picture_928=0x7f0d0571;

  public static final int mtjk_u2x6kmy_picture_929=0x7f0d0572;

  public static final int mtjk_u2x6kmy_picture_930=0x7f0d0573;

  /**
   * picture_931 = 0x7f0d0574. From picture_903 on, the value is 1368 plus (suffix − 903), and 1368
   * + 28 = 1396 = 0x574.
   */
  public static final int mtjk_u2x6kmy_picture_931=0x7f0d0574;

  public static final int mtjk_u2x6kmy_picture_932=0x7f0d0575;

  public static final int mtjk_u2x6kmy_picture_933=0x7f0d0576;

  public static final int mtjk_u2x6kmy_picture_934=0x7f0d0577;

  public static final int mtjk_u2x6kmy_picture_935=0x7f0d0578;

  public static final int mtjk_u2x6kmy_picture_936=0x7f0d0579;

  public static final int mtjk_u2x6kmy_picture_937=0x7f0d057a;

  public static final int mtjk_u2x6kmy_picture_938=0x7f0d057b;

  public static final int mtjk_u2x6kmy_picture_939=0x7f0d057c;

  public static final int mtjk_u2x6kmy_picture_940=0x7f0d057d;

  public static final int mtjk_u2x6kmy_picture_941=0x7f0d057e;

  public static final int mtjk_u2x6kmy_picture_942=0x7f0d057f;

  public static final int mtjk_u2x6kmy_picture_943=0x7f0d0580;

  public static final int mtjk_u2x6kmy_picture_944=0x7f0d0581;

  public static final int mtjk_u2x6kmy_picture_945=0x7f0d0582;

  public static final int mtjk_u2x6kmy_picture_946=0x7f0d0583;

  public static final int mtjk_u2x6kmy_picture_947=0x7f0d0584;

  public static final int mtjk_u2x6kmy_picture_948=0x7f0d0585;

  public static final int mtjk_u2x6kmy_picture_949=0x7f0d0586;

  public static final int mtjk_u2x6kmy_picture_950=0x7f0d0587;

  public static final int mtjk_u2x6kmy_picture_951=0x7f0d0588;

  public static final int mtjk_u2x6kmy_picture_952=0x7f0d0589;

  public static final int mtjk_u2x6kmy_picture_953=0x7f0d058a;

  public static final int mtjk_u2x6kmy_picture_954=0x7f0d058b;

  public static final int mtjk_u2x6kmy_picture_955=0x7f0d058c;

  public static final int mtjk_u2x6kmy_picture_956=0x7f0d058d;

  public static final int mtjk_u2x6kmy_picture_957=0x7f0d058e;

  public static final int mtjk_u2x6kmy_picture_958=0x7f0d058f;

  /**
   * picture_959 takes 1424 (0x590) and closes the 903 to 959 run, since 1368 + 56 = 1424.
   */
  public static final int mtjk_u2x6kmy_picture_959=0x7f0d0590;

  /**
   * picture_975 takes 1425 (0x591) directly after picture_959. Nothing in this family is named 960
   * through 974.
   */
  public static final int mtjk_u2x6kmy_picture_975=0x7f0d0591;

  public static final int mtjk_u2x6kmy_picture_979=0x7f0d0592;

  public static final int mtjk_u2x6kmy_picture_981=0x7f0d0593;

  public static final int mtjk_u2x6kmy_picture_982=0x7f0d0594;

  public static final int mtjk_u2x6kmy_picture_983=0x7f0d0595;

  public static final int mtjk_u2x6kmy_picture_988=0x7f0d0596;

  public static final int mtjk_u2x6kmy_picture_989=0x7f0d0597;

  public static final int mtjk_u2x6kmy_picture_990=0x7f0d0598;

  public static final int mtjk_u2x6kmy_picture_994=0x7f0d0599;

  public static final int mtjk_u2x6kmy_picture_995=0x7f0d059a;

  public static final int mtjk_u2x6kmy_picture_996=0x7f0d059b;

  public static final int mtjk_u2x6kmy_picture_998=0x7f0d059c;

  /**
   * picture_999 = 0x7f0d059d, entry index 1437, the highest value in the class. With indexes
   * starting at 0 this gives 1438 fields, using 0x059e of the 65536 entry slots the low half can
   * hold.
   */
  public static final int mtjk_u2x6kmy_picture_999=0x7f0d059d;
}
