/*
 * Maps 336 drawable names to int ids that rise by exactly one per declaration, from drawableA at
 * 0x7f020000 to drawableFx at 0x7f02014f. Any field's value is therefore 0x7f020000 plus its
 * zero-based position in the list. Names come in blocks of 26: single lower-case letters, then
 * Upper letters, then two-letter pairs. Within each first letter, the pairs run a to z and then
 * UpperA to UpperZ. The fields are static but not final, so Java treats them as ordinary variables
 * read at run time, and they cannot serve as switch case labels.
 */
package com.game.app;

public final class R$drawable
{
	/**
	 * This is the base of the run. 0x7f020000 is 2130837504 in decimal, and every later field adds
	 * its zero-based position to it. For example, drawableJ, the tenth field, is 2130837504 + 9 =
	 * 2130837513.
	 */
	public static int drawableA	= 0x7f020000;
	public static int drawableB	= 0x7f020001;
	public static int drawableC	= 0x7f020002;
	public static int drawableD	= 0x7f020003;
	public static int drawableE	= 0x7f020004;
	public static int drawableF	= 0x7f020005;
	public static int drawableG	= 0x7f020006;
	public static int drawableH	= 0x7f020007;
	public static int drawableI	= 0x7f020008;
	public static int drawableJ	= 0x7f020009;
	public static int drawableK	= 0x7f02000a;
	public static int drawableL	= 0x7f02000b;
	public static int drawableM	= 0x7f02000c;
	public static int drawableN	= 0x7f02000d;
	public static int drawableO	= 0x7f02000e;
	public static int drawableP	= 0x7f02000f;
	public static int drawableQ	= 0x7f020010;
	public static int drawableR	= 0x7f020011;
	public static int drawableS	= 0x7f020012;
	public static int drawableT	= 0x7f020013;
	public static int drawableU	= 0x7f020014;
	public static int drawableV	= 0x7f020015;
	public static int drawableW	= 0x7f020016;
	public static int drawableX	= 0x7f020017;
	public static int drawableY	= 0x7f020018;
	public static int drawableZ	= 0x7f020019;
	/**
	 * drawableUpperA opens the second block of 26 at 0x1a, which is 26, directly after drawableZ
	 * at 0x19. Inside the block a field's value is 0x1a plus its letter's place counted from zero.
	 * So drawableUpperK, with K at place 10, sits at 0x1a + 10 = 0x24.
	 */
	public static int drawableUpperA	= 0x7f02001a;
	public static int drawableUpperB	= 0x7f02001b;
	public static int drawableUpperC	= 0x7f02001c;
	public static int drawableUpperD	= 0x7f02001d;
	public static int drawableUpperE	= 0x7f02001e;
	public static int drawableUpperF	= 0x7f02001f;
	public static int drawableUpperG	= 0x7f020020;
	public static int drawableUpperH	= 0x7f020021;
	public static int drawableUpperI	= 0x7f020022;
	public static int drawableUpperJ	= 0x7f020023;
	public static int drawableUpperK	= 0x7f020024;
	public static int drawableUpperL	= 0x7f020025;
	public static int drawableUpperM	= 0x7f020026;
	public static int drawableUpperN	= 0x7f020027;
	public static int drawableUpperO	= 0x7f020028;
	public static int drawableUpperP	= 0x7f020029;
	public static int drawableUpperQ	= 0x7f02002a;
	public static int drawableUpperR	= 0x7f02002b;
	public static int drawableUpperS	= 0x7f02002c;
	public static int drawableUpperT	= 0x7f02002d;
	public static int drawableUpperU	= 0x7f02002e;
	public static int drawableUpperV	= 0x7f02002f;
	public static int drawableUpperW	= 0x7f020030;
	public static int drawableUpperX	= 0x7f020031;
	public static int drawableUpperY	= 0x7f020032;
	public static int drawableUpperZ	= 0x7f020033;
	/**
	 * Two-letter names start here at 0x34 (52). drawableAa to drawableAz fill 0x34 to 0x4d, since
	 * 52 + 25 = 77 = 0x4d. Each later 26-name block starts another 0x1a higher, so every block
	 * starts at a multiple of 26.
	 */
	public static int drawableAa	= 0x7f020034;
	public static int drawableAb	= 0x7f020035;
	public static int drawableAc	= 0x7f020036;
	public static int drawableAd	= 0x7f020037;
	public static int drawableAe	= 0x7f020038;
	public static int drawableAf	= 0x7f020039;
	public static int drawableAg	= 0x7f02003a;
	public static int drawableAh	= 0x7f02003b;
	public static int drawableAi	= 0x7f02003c;
	public static int drawableAj	= 0x7f02003d;
	public static int drawableAk	= 0x7f02003e;
	public static int drawableAl	= 0x7f02003f;
	public static int drawableAm	= 0x7f020040;
	public static int drawableAn	= 0x7f020041;
	public static int drawableAo	= 0x7f020042;
	public static int drawableAp	= 0x7f020043;
	public static int drawableAq	= 0x7f020044;
	public static int drawableAr	= 0x7f020045;
	public static int drawableAs	= 0x7f020046;
	public static int drawableAt	= 0x7f020047;
	public static int drawableAu	= 0x7f020048;
	public static int drawableAv	= 0x7f020049;
	public static int drawableAw	= 0x7f02004a;
	public static int drawableAx	= 0x7f02004b;
	public static int drawableAy	= 0x7f02004c;
	public static int drawableAz	= 0x7f02004d;
	/**
	 * drawableAUpperA at 0x4e (78) begins the upper-case half of the A pairs, exactly 26 past
	 * drawableAa. Every UpperA-to-UpperZ block sits the same 26 above the lower-case block with
	 * the same first letter.
	 */
	public static int drawableAUpperA	= 0x7f02004e;
	public static int drawableAUpperB	= 0x7f02004f;
	public static int drawableAUpperC	= 0x7f020050;
	public static int drawableAUpperD	= 0x7f020051;
	public static int drawableAUpperE	= 0x7f020052;
	public static int drawableAUpperF	= 0x7f020053;
	public static int drawableAUpperG	= 0x7f020054;
	public static int drawableAUpperH	= 0x7f020055;
	public static int drawableAUpperI	= 0x7f020056;
	public static int drawableAUpperJ	= 0x7f020057;
	public static int drawableAUpperK	= 0x7f020058;
	public static int drawableAUpperL	= 0x7f020059;
	public static int drawableAUpperM	= 0x7f02005a;
	public static int drawableAUpperN	= 0x7f02005b;
	public static int drawableAUpperO	= 0x7f02005c;
	public static int drawableAUpperP	= 0x7f02005d;
	public static int drawableAUpperQ	= 0x7f02005e;
	public static int drawableAUpperR	= 0x7f02005f;
	public static int drawableAUpperS	= 0x7f020060;
	public static int drawableAUpperT	= 0x7f020061;
	public static int drawableAUpperU	= 0x7f020062;
	public static int drawableAUpperV	= 0x7f020063;
	public static int drawableAUpperW	= 0x7f020064;
	public static int drawableAUpperX	= 0x7f020065;
	public static int drawableAUpperY	= 0x7f020066;
	public static int drawableAUpperZ	= 0x7f020067;
	/**
	 * drawableBa at 0x68 (104) comes after four full blocks of 26: single lower, single upper,
	 * A-lower and A-upper, so 4 × 26 = 104.
	 */
	public static int drawableBa	= 0x7f020068;
	public static int drawableBb	= 0x7f020069;
	public static int drawableBc	= 0x7f02006a;
	public static int drawableBd	= 0x7f02006b;
	public static int drawableBe	= 0x7f02006c;
	public static int drawableBf	= 0x7f02006d;
	public static int drawableBg	= 0x7f02006e;
	public static int drawableBh	= 0x7f02006f;
	public static int drawableBi	= 0x7f020070;
	public static int drawableBj	= 0x7f020071;
	public static int drawableBk	= 0x7f020072;
	public static int drawableBl	= 0x7f020073;
	public static int drawableBm	= 0x7f020074;
	public static int drawableBn	= 0x7f020075;
	public static int drawableBo	= 0x7f020076;
	public static int drawableBp	= 0x7f020077;
	public static int drawableBq	= 0x7f020078;
	public static int drawableBr	= 0x7f020079;
	public static int drawableBs	= 0x7f02007a;
	public static int drawableBt	= 0x7f02007b;
	public static int drawableBu	= 0x7f02007c;
	public static int drawableBv	= 0x7f02007d;
	public static int drawableBw	= 0x7f02007e;
	public static int drawableBx	= 0x7f02007f;
	public static int drawableBy	= 0x7f020080;
	public static int drawableBz	= 0x7f020081;
	/**
	 * drawableBUpperA at 0x82 (130) = 5 × 26. drawableBUpperZ closes this block at 0x9b = 130 +
	 * 25, so the B names leave no gap before the C names.
	 */
	public static int drawableBUpperA	= 0x7f020082;
	public static int drawableBUpperB	= 0x7f020083;
	public static int drawableBUpperC	= 0x7f020084;
	public static int drawableBUpperD	= 0x7f020085;
	public static int drawableBUpperE	= 0x7f020086;
	public static int drawableBUpperF	= 0x7f020087;
	public static int drawableBUpperG	= 0x7f020088;
	public static int drawableBUpperH	= 0x7f020089;
	public static int drawableBUpperI	= 0x7f02008a;
	public static int drawableBUpperJ	= 0x7f02008b;
	public static int drawableBUpperK	= 0x7f02008c;
	public static int drawableBUpperL	= 0x7f02008d;
	public static int drawableBUpperM	= 0x7f02008e;
	public static int drawableBUpperN	= 0x7f02008f;
	public static int drawableBUpperO	= 0x7f020090;
	public static int drawableBUpperP	= 0x7f020091;
	public static int drawableBUpperQ	= 0x7f020092;
	public static int drawableBUpperR	= 0x7f020093;
	public static int drawableBUpperS	= 0x7f020094;
	public static int drawableBUpperT	= 0x7f020095;
	public static int drawableBUpperU	= 0x7f020096;
	public static int drawableBUpperV	= 0x7f020097;
	public static int drawableBUpperW	= 0x7f020098;
	public static int drawableBUpperX	= 0x7f020099;
	public static int drawableBUpperY	= 0x7f02009a;
	public static int drawableBUpperZ	= 0x7f02009b;
	/**
	 * drawableCa at 0x9c (156) = 6 × 26. As a worked case inside a block, drawableCq takes the q
	 * place, 16, giving 156 + 16 = 172 = 0xac, which is the value declared for it.
	 */
	public static int drawableCa	= 0x7f02009c;
	public static int drawableCb	= 0x7f02009d;
	public static int drawableCc	= 0x7f02009e;
	public static int drawableCd	= 0x7f02009f;
	public static int drawableCe	= 0x7f0200a0;
	public static int drawableCf	= 0x7f0200a1;
	public static int drawableCg	= 0x7f0200a2;
	public static int drawableCh	= 0x7f0200a3;
	public static int drawableCi	= 0x7f0200a4;
	public static int drawableCj	= 0x7f0200a5;
	public static int drawableCk	= 0x7f0200a6;
	public static int drawableCl	= 0x7f0200a7;
	public static int drawableCm	= 0x7f0200a8;
	public static int drawableCn	= 0x7f0200a9;
	public static int drawableCo	= 0x7f0200aa;
	public static int drawableCp	= 0x7f0200ab;
	public static int drawableCq	= 0x7f0200ac;
	public static int drawableCr	= 0x7f0200ad;
	public static int drawableCs	= 0x7f0200ae;
	public static int drawableCt	= 0x7f0200af;
	public static int drawableCu	= 0x7f0200b0;
	public static int drawableCv	= 0x7f0200b1;
	public static int drawableCw	= 0x7f0200b2;
	public static int drawableCx	= 0x7f0200b3;
	public static int drawableCy	= 0x7f0200b4;
	public static int drawableCz	= 0x7f0200b5;
	/**
	 * drawableCUpperA at 0xb6 (182) = 7 × 26. drawableCUpperZ ends the block at 0xcf = 182 + 25.
	 */
	public static int drawableCUpperA	= 0x7f0200b6;
	public static int drawableCUpperB	= 0x7f0200b7;
	public static int drawableCUpperC	= 0x7f0200b8;
	public static int drawableCUpperD	= 0x7f0200b9;
	public static int drawableCUpperE	= 0x7f0200ba;
	public static int drawableCUpperF	= 0x7f0200bb;
	public static int drawableCUpperG	= 0x7f0200bc;
	public static int drawableCUpperH	= 0x7f0200bd;
	public static int drawableCUpperI	= 0x7f0200be;
	public static int drawableCUpperJ	= 0x7f0200bf;
	public static int drawableCUpperK	= 0x7f0200c0;
	public static int drawableCUpperL	= 0x7f0200c1;
	public static int drawableCUpperM	= 0x7f0200c2;
	public static int drawableCUpperN	= 0x7f0200c3;
	public static int drawableCUpperO	= 0x7f0200c4;
	public static int drawableCUpperP	= 0x7f0200c5;
	public static int drawableCUpperQ	= 0x7f0200c6;
	public static int drawableCUpperR	= 0x7f0200c7;
	public static int drawableCUpperS	= 0x7f0200c8;
	public static int drawableCUpperT	= 0x7f0200c9;
	public static int drawableCUpperU	= 0x7f0200ca;
	public static int drawableCUpperV	= 0x7f0200cb;
	public static int drawableCUpperW	= 0x7f0200cc;
	public static int drawableCUpperX	= 0x7f0200cd;
	public static int drawableCUpperY	= 0x7f0200ce;
	public static int drawableCUpperZ	= 0x7f0200cf;
	/**
	 * drawableDa at 0xd0 (208) = 8 × 26. The D names span 0xd0 to 0x103, so they cross the point
	 * where the low two hex digits roll over.
	 */
	public static int drawableDa	= 0x7f0200d0;
	public static int drawableDb	= 0x7f0200d1;
	public static int drawableDc	= 0x7f0200d2;
	public static int drawableDd	= 0x7f0200d3;
	public static int drawableDe	= 0x7f0200d4;
	public static int drawableDf	= 0x7f0200d5;
	public static int drawableDg	= 0x7f0200d6;
	public static int drawableDh	= 0x7f0200d7;
	public static int drawableDi	= 0x7f0200d8;
	public static int drawableDj	= 0x7f0200d9;
	public static int drawableDk	= 0x7f0200da;
	public static int drawableDl	= 0x7f0200db;
	public static int drawableDm	= 0x7f0200dc;
	public static int drawableDn	= 0x7f0200dd;
	public static int drawableDo	= 0x7f0200de;
	public static int drawableDp	= 0x7f0200df;
	public static int drawableDq	= 0x7f0200e0;
	public static int drawableDr	= 0x7f0200e1;
	public static int drawableDs	= 0x7f0200e2;
	public static int drawableDt	= 0x7f0200e3;
	public static int drawableDu	= 0x7f0200e4;
	public static int drawableDv	= 0x7f0200e5;
	public static int drawableDw	= 0x7f0200e6;
	public static int drawableDx	= 0x7f0200e7;
	public static int drawableDy	= 0x7f0200e8;
	public static int drawableDz	= 0x7f0200e9;
	/**
	 * drawableDUpperA at 0xea (234) = 9 × 26.
	 */
	public static int drawableDUpperA	= 0x7f0200ea;
	public static int drawableDUpperB	= 0x7f0200eb;
	public static int drawableDUpperC	= 0x7f0200ec;
	public static int drawableDUpperD	= 0x7f0200ed;
	public static int drawableDUpperE	= 0x7f0200ee;
	public static int drawableDUpperF	= 0x7f0200ef;
	public static int drawableDUpperG	= 0x7f0200f0;
	public static int drawableDUpperH	= 0x7f0200f1;
	public static int drawableDUpperI	= 0x7f0200f2;
	public static int drawableDUpperJ	= 0x7f0200f3;
	public static int drawableDUpperK	= 0x7f0200f4;
	public static int drawableDUpperL	= 0x7f0200f5;
	public static int drawableDUpperM	= 0x7f0200f6;
	public static int drawableDUpperN	= 0x7f0200f7;
	public static int drawableDUpperO	= 0x7f0200f8;
	public static int drawableDUpperP	= 0x7f0200f9;
	public static int drawableDUpperQ	= 0x7f0200fa;
	public static int drawableDUpperR	= 0x7f0200fb;
	public static int drawableDUpperS	= 0x7f0200fc;
	public static int drawableDUpperT	= 0x7f0200fd;
	public static int drawableDUpperU	= 0x7f0200fe;
	/**
	 * drawableDUpperV holds 0x7f0200ff, the last value whose offset fits in two hex digits. The
	 * next field carries into the third digit as 0x7f020100. The 0x7f02 prefix shared by every
	 * field here stays the same, so the rise of one per line is unaffected.
	 */
	public static int drawableDUpperV	= 0x7f0200ff;
	public static int drawableDUpperW	= 0x7f020100;
	public static int drawableDUpperX	= 0x7f020101;
	public static int drawableDUpperY	= 0x7f020102;
	public static int drawableDUpperZ	= 0x7f020103;
	/**
	 * drawableEa at 0x104 (260) = 10 × 26.
	 */
	public static int drawableEa	= 0x7f020104;
	public static int drawableEb	= 0x7f020105;
	public static int drawableEc	= 0x7f020106;
	public static int drawableEd	= 0x7f020107;
	public static int drawableEe	= 0x7f020108;
	public static int drawableEf	= 0x7f020109;
	public static int drawableEg	= 0x7f02010a;
	public static int drawableEh	= 0x7f02010b;
	public static int drawableEi	= 0x7f02010c;
	public static int drawableEj	= 0x7f02010d;
	public static int drawableEk	= 0x7f02010e;
	public static int drawableEl	= 0x7f02010f;
	public static int drawableEm	= 0x7f020110;
	public static int drawableEn	= 0x7f020111;
	public static int drawableEo	= 0x7f020112;
	public static int drawableEp	= 0x7f020113;
	public static int drawableEq	= 0x7f020114;
	public static int drawableEr	= 0x7f020115;
	public static int drawableEs	= 0x7f020116;
	public static int drawableEt	= 0x7f020117;
	public static int drawableEu	= 0x7f020118;
	public static int drawableEv	= 0x7f020119;
	public static int drawableEw	= 0x7f02011a;
	public static int drawableEx	= 0x7f02011b;
	public static int drawableEy	= 0x7f02011c;
	public static int drawableEz	= 0x7f02011d;
	/**
	 * drawableEUpperA at 0x11e (286) = 11 × 26.
	 */
	public static int drawableEUpperA	= 0x7f02011e;
	public static int drawableEUpperB	= 0x7f02011f;
	public static int drawableEUpperC	= 0x7f020120;
	public static int drawableEUpperD	= 0x7f020121;
	public static int drawableEUpperE	= 0x7f020122;
	public static int drawableEUpperF	= 0x7f020123;
	public static int drawableEUpperG	= 0x7f020124;
	public static int drawableEUpperH	= 0x7f020125;
	public static int drawableEUpperI	= 0x7f020126;
	public static int drawableEUpperJ	= 0x7f020127;
	public static int drawableEUpperK	= 0x7f020128;
	public static int drawableEUpperL	= 0x7f020129;
	public static int drawableEUpperM	= 0x7f02012a;
	public static int drawableEUpperN	= 0x7f02012b;
	public static int drawableEUpperO	= 0x7f02012c;
	public static int drawableEUpperP	= 0x7f02012d;
	public static int drawableEUpperQ	= 0x7f02012e;
	public static int drawableEUpperR	= 0x7f02012f;
	public static int drawableEUpperS	= 0x7f020130;
	public static int drawableEUpperT	= 0x7f020131;
	public static int drawableEUpperU	= 0x7f020132;
	public static int drawableEUpperV	= 0x7f020133;
	public static int drawableEUpperW	= 0x7f020134;
	public static int drawableEUpperX	= 0x7f020135;
	public static int drawableEUpperY	= 0x7f020136;
	public static int drawableEUpperZ	= 0x7f020137;
	/**
	 * drawableFa at 0x138 (312) = 12 × 26. The F block stops at x rather than z, so it holds 24
	 * names instead of 26.
	 */
	public static int drawableFa	= 0x7f020138;
	public static int drawableFb	= 0x7f020139;
	public static int drawableFc	= 0x7f02013a;
	public static int drawableFd	= 0x7f02013b;
	public static int drawableFe	= 0x7f02013c;
	public static int drawableFf	= 0x7f02013d;
	public static int drawableFg	= 0x7f02013e;
	public static int drawableFh	= 0x7f02013f;
	public static int drawableFi	= 0x7f020140;
	public static int drawableFj	= 0x7f020141;
	public static int drawableFk	= 0x7f020142;
	public static int drawableFl	= 0x7f020143;
	public static int drawableFm	= 0x7f020144;
	public static int drawableFn	= 0x7f020145;
	public static int drawableFo	= 0x7f020146;
	public static int drawableFp	= 0x7f020147;
	public static int drawableFq	= 0x7f020148;
	public static int drawableFr	= 0x7f020149;
	public static int drawableFs	= 0x7f02014a;
	public static int drawableFt	= 0x7f02014b;
	public static int drawableFu	= 0x7f02014c;
	public static int drawableFv	= 0x7f02014d;
	public static int drawableFw	= 0x7f02014e;
	/**
	 * drawableFx is the last and highest field: 312 + 23 = 335 = 0x14f. That gives 0x7f02014f, or
	 * 2130837839 in decimal. The one-per-line rise holds only while every field appended after it
	 * takes the next value in turn.
	 */
	public static int drawableFx	= 0x7f02014f;
	
}
