/*
 * Maps 1091 string names to int ids that all share the 0x7f07 prefix and differ only in the low
 * four hex digits, starting from stringE at 0x7f070000. Value order and name order disagree almost
 * everywhere. Names are grouped in letter blocks, while values come in short ascending runs that
 * are split, reversed and interleaved across distant declarations. A value can never be worked out
 * from a name or a neighbour; it must be read from its own field. The fields are static but not
 * final, so they are read at run time and cannot be switch case labels.
 */
package com.game.app;

public final class R$string
{
	/**
	 * stringA and stringB hold 0x4f and 0x4e, so they run downward. stringE, four fields on, is
	 * the base itself at offset zero: 0x7f070000, or 2131165184 in decimal. stringC and stringD
	 * sit at 0x01 and 0x04.
	 */
	public static int stringA	= 0x7f07004f;
	public static int stringB	= 0x7f07004e;
	public static int stringC	= 0x7f070001;
	public static int stringD	= 0x7f070004;
	public static int stringE	= 0x7f070000;
	public static int stringF	= 0x7f070008;
	public static int stringG	= 0x7f07000b;
	public static int stringH	= 0x7f070044;
	public static int stringI	= 0x7f070043;
	public static int stringJ	= 0x7f07004d;
	public static int stringK	= 0x7f07004c;
	public static int stringL	= 0x7f07001a;
	public static int stringM	= 0x7f07001c;
	public static int stringN	= 0x7f070016;
	public static int stringO	= 0x7f07002a;
	public static int stringP	= 0x7f07002c;
	public static int stringQ	= 0x7f07002b;
	/**
	 * stringR and stringS are consecutive, 0x34 then 0x35, one of the short runs where value order
	 * matches name order.
	 */
	public static int stringR	= 0x7f070034;
	public static int stringS	= 0x7f070035;
	public static int stringT	= 0x7f07000e;
	public static int stringU	= 0x7f07004b;
	public static int stringV	= 0x7f07001b;
	public static int stringW	= 0x7f07001e;
	public static int stringX	= 0x7f070022;
	public static int stringY	= 0x7f070021;
	public static int stringZ	= 0x7f070023;
	public static int stringUpperA	= 0x7f070014;
	public static int stringUpperB	= 0x7f070010;
	public static int stringUpperC	= 0x7f070011;
	public static int stringUpperD	= 0x7f07000d;
	public static int stringUpperE	= 0x7f070017;
	public static int stringUpperF	= 0x7f070015;
	public static int stringUpperG	= 0x7f070036;
	public static int stringUpperH	= 0x7f070037;
	public static int stringUpperI	= 0x7f070028;
	public static int stringUpperJ	= 0x7f070029;
	public static int stringUpperK	= 0x7f070020;
	/**
	 * stringUpperL, stringUpperM and stringUpperN take 0x39, 0x3a and 0x38. Together they fill
	 * 0x38 to 0x3a, but the last name gets the lowest value.
	 */
	public static int stringUpperL	= 0x7f070039;
	public static int stringUpperM	= 0x7f07003a;
	public static int stringUpperN	= 0x7f070038;
	public static int stringUpperO	= 0x7f070026;
	public static int stringUpperP	= 0x7f070047;
	public static int stringUpperQ	= 0x7f070048;
	public static int stringUpperR	= 0x7f070046;
	public static int stringUpperS	= 0x7f070041;
	public static int stringUpperT	= 0x7f070042;
	public static int stringUpperU	= 0x7f070013;
	public static int stringUpperV	= 0x7f070024;
	public static int stringUpperW	= 0x7f070025;
	public static int stringUpperX	= 0x7f07003f;
	public static int stringUpperY	= 0x7f070040;
	public static int stringUpperZ	= 0x7f070049;
	public static int stringAa	= 0x7f07001d;
	public static int stringAb	= 0x7f07001f;
	public static int stringAc	= 0x7f070018;
	public static int stringAd	= 0x7f070019;
	/**
	 * stringAe to stringAh hold 0x30, 0x31, 0x32 and 0x33, an ascending run of four in name order.
	 */
	public static int stringAe	= 0x7f070030;
	public static int stringAf	= 0x7f070031;
	public static int stringAg	= 0x7f070032;
	public static int stringAh	= 0x7f070033;
	public static int stringAi	= 0x7f07002e;
	public static int stringAj	= 0x7f070012;
	public static int stringAk	= 0x7f07002d;
	public static int stringAl	= 0x7f07000f;
	public static int stringAm	= 0x7f07004a;
	public static int stringAn	= 0x7f070027;
	/**
	 * stringAo to stringAr are swapped in pairs: 0x3c, 0x3b, 0x3e, 0x3d. Together they fill 0x3b
	 * to 0x3e.
	 */
	public static int stringAo	= 0x7f07003c;
	public static int stringAp	= 0x7f07003b;
	public static int stringAq	= 0x7f07003e;
	public static int stringAr	= 0x7f07003d;
	public static int stringAs	= 0x7f07002f;
	public static int stringAt	= 0x7f070003;
	public static int stringAu	= 0x7f070007;
	public static int stringAv	= 0x7f070002;
	public static int stringAw	= 0x7f070006;
	public static int stringAx	= 0x7f070055;
	public static int stringAy	= 0x7f070050;
	public static int stringAz	= 0x7f070051;
	public static int stringAUpperA	= 0x7f070009;
	/**
	 * stringAUpperB to stringAUpperD count down: 0x54, 0x53, 0x52. With stringAx at 0x55 and
	 * stringAy and stringAz at 0x50 and 0x51, these six names make up 0x50 to 0x55.
	 */
	public static int stringAUpperB	= 0x7f070054;
	public static int stringAUpperC	= 0x7f070053;
	public static int stringAUpperD	= 0x7f070052;
	public static int stringAUpperE	= 0x7f07000c;
	public static int stringAUpperF	= 0x7f07000a;
	public static int stringAUpperG	= 0x7f070045;
	public static int stringAUpperH	= 0x7f070056;
	public static int stringAUpperI	= 0x7f070058;
	public static int stringAUpperJ	= 0x7f070057;
	public static int stringAUpperK	= 0x7f070005;
	public static int stringAUpperL	= 0x7f070059;
	public static int stringAUpperM	= 0x7f07005a;
	public static int stringAUpperN	= 0x7f070067;
	/**
	 * Values jump here out of the low region. stringAUpperN is 0x67, then stringAUpperO and
	 * stringAUpperP take 0x273 and 0x272, which are 627 and 626 above the base, in descending
	 * order.
	 */
	public static int stringAUpperO	= 0x7f070273;
	public static int stringAUpperP	= 0x7f070272;
	/**
	 * stringAUpperQ at 0x208 and stringAUpperT to stringAUpperY at 0x209 to 0x20e form one run of
	 * seven values. stringAUpperR and stringAUpperS, declared between them, take the distant 0x36e
	 * and 0x36f instead.
	 */
	public static int stringAUpperQ	= 0x7f070208;
	public static int stringAUpperR	= 0x7f07036e;
	public static int stringAUpperS	= 0x7f07036f;
	public static int stringAUpperT	= 0x7f070209;
	public static int stringAUpperU	= 0x7f07020a;
	public static int stringAUpperV	= 0x7f07020b;
	public static int stringAUpperW	= 0x7f07020c;
	public static int stringAUpperX	= 0x7f07020d;
	public static int stringAUpperY	= 0x7f07020e;
	public static int stringAUpperZ	= 0x7f07017d;
	/**
	 * stringBa to stringBc hold 0x18d, 0x18a and 0x18b, and stringBd to stringBl then climb one by
	 * one from 0x181 to 0x189. These twelve names therefore sit between 0x181 and 0x18d, with
	 * 0x18c held by stringQa.
	 */
	public static int stringBa	= 0x7f07018d;
	public static int stringBb	= 0x7f07018a;
	public static int stringBc	= 0x7f07018b;
	public static int stringBd	= 0x7f070181;
	public static int stringBe	= 0x7f070182;
	public static int stringBf	= 0x7f070183;
	public static int stringBg	= 0x7f070184;
	public static int stringBh	= 0x7f070185;
	public static int stringBi	= 0x7f070186;
	public static int stringBj	= 0x7f070187;
	public static int stringBk	= 0x7f070188;
	public static int stringBl	= 0x7f070189;
	/**
	 * stringBm to stringBr take 0x3d4 to 0x3d9. stringBs to stringBUpperA, declared after them,
	 * take the lower 0x3cb to 0x3d3. Read together, the fifteen fields fill 0x3cb to 0x3d9 without
	 * a gap.
	 */
	public static int stringBm	= 0x7f0703d4;
	public static int stringBn	= 0x7f0703d5;
	public static int stringBo	= 0x7f0703d6;
	public static int stringBp	= 0x7f0703d7;
	public static int stringBq	= 0x7f0703d8;
	public static int stringBr	= 0x7f0703d9;
	public static int stringBs	= 0x7f0703cb;
	public static int stringBt	= 0x7f0703cc;
	public static int stringBu	= 0x7f0703cd;
	public static int stringBv	= 0x7f0703ce;
	public static int stringBw	= 0x7f0703cf;
	public static int stringBx	= 0x7f0703d0;
	public static int stringBy	= 0x7f0703d1;
	public static int stringBz	= 0x7f0703d2;
	public static int stringBUpperA	= 0x7f0703d3;
	/**
	 * Names change form here: after stringBUpperA the next name is stringBB, with a second capital
	 * and no Upper. stringBB to stringBF take 0x240 to 0x244, and stringBG to stringBO take the
	 * lower 0x237 to 0x23f. Together these fourteen fields cover 0x237 to 0x244.
	 */
	public static int stringBB	= 0x7f070240;
	public static int stringBC	= 0x7f070241;
	public static int stringBD	= 0x7f070242;
	public static int stringBE	= 0x7f070243;
	public static int stringBF	= 0x7f070244;
	public static int stringBG	= 0x7f070237;
	public static int stringBH	= 0x7f070238;
	public static int stringBI	= 0x7f070239;
	public static int stringBJ	= 0x7f07023a;
	public static int stringBK	= 0x7f07023b;
	public static int stringBL	= 0x7f07023c;
	public static int stringBM	= 0x7f07023d;
	public static int stringBN	= 0x7f07023e;
	public static int stringBO	= 0x7f07023f;
	/**
	 * stringBP to stringBV climb from 0x5c to 0x62, a run of seven back in the low region.
	 */
	public static int stringBP	= 0x7f07005c;
	public static int stringBQ	= 0x7f07005d;
	public static int stringBR	= 0x7f07005e;
	public static int stringBS	= 0x7f07005f;
	public static int stringBT	= 0x7f070060;
	public static int stringBU	= 0x7f070061;
	public static int stringBV	= 0x7f070062;
	/**
	 * stringBW to stringCt span 0x245 to 0x25c, 24 values for 24 fields, but not in order.
	 * stringCg and stringCm to stringCt take 0x245 to 0x24d. stringBW to stringCf and stringCh to
	 * stringCl take 0x24e to 0x25c. For example, stringCg, declared right after stringCf at 0x257,
	 * is 0x245.
	 */
	public static int stringBW	= 0x7f07024e;
	public static int stringBX	= 0x7f07024f;
	public static int stringBY	= 0x7f070250;
	public static int stringBZ	= 0x7f070251;
	public static int stringCa	= 0x7f070252;
	public static int stringCb	= 0x7f070253;
	public static int stringCc	= 0x7f070254;
	public static int stringCd	= 0x7f070255;
	public static int stringCe	= 0x7f070256;
	public static int stringCf	= 0x7f070257;
	public static int stringCg	= 0x7f070245;
	public static int stringCh	= 0x7f070258;
	public static int stringCi	= 0x7f070259;
	public static int stringCj	= 0x7f07025a;
	public static int stringCk	= 0x7f07025b;
	public static int stringCl	= 0x7f07025c;
	public static int stringCm	= 0x7f070246;
	public static int stringCn	= 0x7f070247;
	public static int stringCo	= 0x7f070248;
	public static int stringCp	= 0x7f070249;
	public static int stringCq	= 0x7f07024a;
	public static int stringCr	= 0x7f07024b;
	public static int stringCs	= 0x7f07024c;
	public static int stringCt	= 0x7f07024d;
	public static int stringCu	= 0x7f070180;
	public static int stringCv	= 0x7f070221;
	public static int stringCw	= 0x7f070224;
	public static int stringCx	= 0x7f070225;
	public static int stringCy	= 0x7f07025e;
	public static int stringCz	= 0x7f07018f;
	/**
	 * stringCA to stringCF take 0x269 to 0x26e. The names after them alternate. stringCG, stringCI
	 * and stringCK take 0x202, 0x203 and 0x204. stringCH, stringCJ and stringCL to stringCR take
	 * 0x260 to 0x268, just below stringCA.
	 */
	public static int stringCA	= 0x7f070269;
	public static int stringCB	= 0x7f07026a;
	public static int stringCC	= 0x7f07026b;
	public static int stringCD	= 0x7f07026c;
	public static int stringCE	= 0x7f07026d;
	public static int stringCF	= 0x7f07026e;
	public static int stringCG	= 0x7f070202;
	public static int stringCH	= 0x7f070260;
	public static int stringCI	= 0x7f070203;
	public static int stringCJ	= 0x7f070261;
	public static int stringCK	= 0x7f070204;
	public static int stringCL	= 0x7f070262;
	public static int stringCM	= 0x7f070263;
	public static int stringCN	= 0x7f070264;
	public static int stringCO	= 0x7f070265;
	public static int stringCP	= 0x7f070266;
	public static int stringCQ	= 0x7f070267;
	public static int stringCR	= 0x7f070268;
	/**
	 * stringCS at 0x215 and stringCU to stringDc at 0x216 to 0x21e climb together. stringCT,
	 * declared between them, takes 0x21f, so the eleven fields fill 0x215 to 0x21f.
	 */
	public static int stringCS	= 0x7f070215;
	public static int stringCT	= 0x7f07021f;
	public static int stringCU	= 0x7f070216;
	public static int stringCV	= 0x7f070217;
	public static int stringCW	= 0x7f070218;
	public static int stringCX	= 0x7f070219;
	public static int stringCY	= 0x7f07021a;
	public static int stringCZ	= 0x7f07021b;
	public static int stringDa	= 0x7f07021c;
	public static int stringDb	= 0x7f07021d;
	public static int stringDc	= 0x7f07021e;
	/**
	 * stringDd to stringDh hold 0x287 to 0x28b, and stringDi to stringDq hold the lower 0x27e to
	 * 0x286. These fourteen fields fill 0x27e to 0x28b.
	 */
	public static int stringDd	= 0x7f070287;
	public static int stringDe	= 0x7f070288;
	public static int stringDf	= 0x7f070289;
	public static int stringDg	= 0x7f07028a;
	public static int stringDh	= 0x7f07028b;
	public static int stringDi	= 0x7f07027e;
	public static int stringDj	= 0x7f07027f;
	public static int stringDk	= 0x7f070280;
	public static int stringDl	= 0x7f070281;
	public static int stringDm	= 0x7f070282;
	public static int stringDn	= 0x7f070283;
	public static int stringDo	= 0x7f070284;
	public static int stringDp	= 0x7f070285;
	public static int stringDq	= 0x7f070286;
	/**
	 * stringDr to stringDx climb from 0x2bb to 0x2c1. The values just below this run, 0x2a9 to
	 * 0x2ba, are held by stringEk to stringEs and stringEb to stringEj.
	 */
	public static int stringDr	= 0x7f0702bb;
	public static int stringDs	= 0x7f0702bc;
	public static int stringDt	= 0x7f0702bd;
	public static int stringDu	= 0x7f0702be;
	public static int stringDv	= 0x7f0702bf;
	public static int stringDw	= 0x7f0702c0;
	public static int stringDx	= 0x7f0702c1;
	/**
	 * stringDy to stringEa cover 0x28c to 0x2a8, 29 values for 29 fields, in pieces. stringDy to
	 * stringDB take 0x28c to 0x28f and stringDC to stringDL take 0x299 to 0x2a2. stringDM stands
	 * alone at 0x290. stringDN to stringDS take 0x2a3 to 0x2a8, and stringDT to stringEa take
	 * 0x291 to 0x298.
	 */
	public static int stringDy	= 0x7f07028c;
	public static int stringDz	= 0x7f07028d;
	public static int stringDA	= 0x7f07028e;
	public static int stringDB	= 0x7f07028f;
	public static int stringDC	= 0x7f070299;
	public static int stringDD	= 0x7f07029a;
	public static int stringDE	= 0x7f07029b;
	public static int stringDF	= 0x7f07029c;
	public static int stringDG	= 0x7f07029d;
	public static int stringDH	= 0x7f07029e;
	public static int stringDI	= 0x7f07029f;
	public static int stringDJ	= 0x7f0702a0;
	public static int stringDK	= 0x7f0702a1;
	public static int stringDL	= 0x7f0702a2;
	public static int stringDM	= 0x7f070290;
	public static int stringDN	= 0x7f0702a3;
	public static int stringDO	= 0x7f0702a4;
	public static int stringDP	= 0x7f0702a5;
	public static int stringDQ	= 0x7f0702a6;
	public static int stringDR	= 0x7f0702a7;
	public static int stringDS	= 0x7f0702a8;
	public static int stringDT	= 0x7f070291;
	public static int stringDU	= 0x7f070292;
	public static int stringDV	= 0x7f070293;
	public static int stringDW	= 0x7f070294;
	public static int stringDX	= 0x7f070295;
	public static int stringDY	= 0x7f070296;
	public static int stringDZ	= 0x7f070297;
	public static int stringEa	= 0x7f070298;
	/**
	 * stringEb to stringEj take 0x2b2 to 0x2ba. stringEk to stringEs, declared after them, take
	 * the lower 0x2a9 to 0x2b1.
	 */
	public static int stringEb	= 0x7f0702b2;
	public static int stringEc	= 0x7f0702b3;
	public static int stringEd	= 0x7f0702b4;
	public static int stringEe	= 0x7f0702b5;
	public static int stringEf	= 0x7f0702b6;
	public static int stringEg	= 0x7f0702b7;
	public static int stringEh	= 0x7f0702b8;
	public static int stringEi	= 0x7f0702b9;
	public static int stringEj	= 0x7f0702ba;
	public static int stringEk	= 0x7f0702a9;
	public static int stringEl	= 0x7f0702aa;
	public static int stringEm	= 0x7f0702ab;
	public static int stringEn	= 0x7f0702ac;
	public static int stringEo	= 0x7f0702ad;
	public static int stringEp	= 0x7f0702ae;
	public static int stringEq	= 0x7f0702af;
	public static int stringEr	= 0x7f0702b0;
	public static int stringEs	= 0x7f0702b1;
	/**
	 * stringEt to stringEz climb from 0x33c to 0x342. The next values, 0x343 to 0x34b, belong to
	 * stringId to stringIl, declared much later.
	 */
	public static int stringEt	= 0x7f07033c;
	public static int stringEu	= 0x7f07033d;
	public static int stringEv	= 0x7f07033e;
	public static int stringEw	= 0x7f07033f;
	public static int stringEx	= 0x7f070340;
	public static int stringEy	= 0x7f070341;
	public static int stringEz	= 0x7f070342;
	/**
	 * stringEUpperA, at 0x6d, drops back to the low region, and the names after it switch to the
	 * stringEB form.
	 */
	public static int stringEUpperA	= 0x7f07006d;
	/**
	 * stringEB to stringEW, the 22 names for B through W, fill 0x2c2 to 0x2d7. stringEL and
	 * stringEP to stringEW take 0x2c2 to 0x2ca, stringEB to stringEK take 0x2cb to 0x2d4, and
	 * stringEM to stringEO take 0x2d5 to 0x2d7.
	 */
	public static int stringEB	= 0x7f0702cb;
	public static int stringEC	= 0x7f0702cc;
	public static int stringED	= 0x7f0702cd;
	public static int stringEE	= 0x7f0702ce;
	public static int stringEF	= 0x7f0702cf;
	public static int stringEG	= 0x7f0702d0;
	public static int stringEH	= 0x7f0702d1;
	public static int stringEI	= 0x7f0702d2;
	public static int stringEJ	= 0x7f0702d3;
	public static int stringEK	= 0x7f0702d4;
	public static int stringEL	= 0x7f0702c2;
	public static int stringEM	= 0x7f0702d5;
	public static int stringEN	= 0x7f0702d6;
	public static int stringEO	= 0x7f0702d7;
	public static int stringEP	= 0x7f0702c3;
	public static int stringEQ	= 0x7f0702c4;
	public static int stringER	= 0x7f0702c5;
	public static int stringES	= 0x7f0702c6;
	public static int stringET	= 0x7f0702c7;
	public static int stringEU	= 0x7f0702c8;
	public static int stringEV	= 0x7f0702c9;
	public static int stringEW	= 0x7f0702ca;
	public static int stringEX	= 0x7f070211;
	/**
	 * stringEY, stringEZ and stringFa to stringFg continue from 0x2d8 to 0x2e0, right after
	 * stringEO at 0x2d7.
	 */
	public static int stringEY	= 0x7f0702d8;
	public static int stringEZ	= 0x7f0702d9;
	public static int stringFa	= 0x7f0702da;
	public static int stringFb	= 0x7f0702db;
	public static int stringFc	= 0x7f0702dc;
	public static int stringFd	= 0x7f0702dd;
	public static int stringFe	= 0x7f0702de;
	public static int stringFf	= 0x7f0702df;
	public static int stringFg	= 0x7f0702e0;
	public static int stringFh	= 0x7f07025d;
	/**
	 * stringFi and stringFj hold 0x2ec and 0x2ed. With stringFk to stringFs at 0x2e3 to 0x2eb,
	 * stringFv and stringFw at 0x2e1 and 0x2e2, and stringFx to stringFC at 0x2ee to 0x2f3, these
	 * names fill 0x2e1 to 0x2f3. stringFh, stringFt and stringFu, declared in their midst, take
	 * 0x25d, 0x63 and 0x6e.
	 */
	public static int stringFi	= 0x7f0702ec;
	public static int stringFj	= 0x7f0702ed;
	public static int stringFk	= 0x7f0702e3;
	public static int stringFl	= 0x7f0702e4;
	public static int stringFm	= 0x7f0702e5;
	public static int stringFn	= 0x7f0702e6;
	public static int stringFo	= 0x7f0702e7;
	public static int stringFp	= 0x7f0702e8;
	public static int stringFq	= 0x7f0702e9;
	public static int stringFr	= 0x7f0702ea;
	public static int stringFs	= 0x7f0702eb;
	public static int stringFt	= 0x7f070063;
	public static int stringFu	= 0x7f07006e;
	public static int stringFv	= 0x7f0702e1;
	public static int stringFw	= 0x7f0702e2;
	public static int stringFx	= 0x7f0702ee;
	public static int stringFy	= 0x7f0702ef;
	public static int stringFz	= 0x7f0702f0;
	public static int stringFA	= 0x7f0702f1;
	public static int stringFB	= 0x7f0702f2;
	public static int stringFC	= 0x7f0702f3;
	/**
	 * stringFD to stringGi cover 0xa4 to 0xc3 in a regular shape. Ten names climb (stringFD to
	 * stringFM, 0xad to 0xb6), then stringFN drops to 0xa4. Ten more climb (stringFO to stringFX,
	 * 0xb7 to 0xc0), then stringFY drops to 0xa5. Three names climb to 0xc3, and stringGc to
	 * stringGi fill 0xa6 to 0xac.
	 */
	public static int stringFD	= 0x7f0700ad;
	public static int stringFE	= 0x7f0700ae;
	public static int stringFF	= 0x7f0700af;
	public static int stringFG	= 0x7f0700b0;
	public static int stringFH	= 0x7f0700b1;
	public static int stringFI	= 0x7f0700b2;
	public static int stringFJ	= 0x7f0700b3;
	public static int stringFK	= 0x7f0700b4;
	public static int stringFL	= 0x7f0700b5;
	public static int stringFM	= 0x7f0700b6;
	public static int stringFN	= 0x7f0700a4;
	public static int stringFO	= 0x7f0700b7;
	public static int stringFP	= 0x7f0700b8;
	public static int stringFQ	= 0x7f0700b9;
	public static int stringFR	= 0x7f0700ba;
	public static int stringFS	= 0x7f0700bb;
	public static int stringFT	= 0x7f0700bc;
	public static int stringFU	= 0x7f0700bd;
	public static int stringFV	= 0x7f0700be;
	public static int stringFW	= 0x7f0700bf;
	public static int stringFX	= 0x7f0700c0;
	public static int stringFY	= 0x7f0700a5;
	public static int stringFZ	= 0x7f0700c1;
	public static int stringGa	= 0x7f0700c2;
	public static int stringGb	= 0x7f0700c3;
	public static int stringGc	= 0x7f0700a6;
	public static int stringGd	= 0x7f0700a7;
	public static int stringGe	= 0x7f0700a8;
	public static int stringGf	= 0x7f0700a9;
	public static int stringGg	= 0x7f0700aa;
	public static int stringGh	= 0x7f0700ab;
	public static int stringGi	= 0x7f0700ac;
	public static int stringGj	= 0x7f07027c;
	/**
	 * stringGk to stringGq take 0x30a to 0x310, and stringGr and stringGI take 0x308 and 0x309
	 * just below them. stringGz to stringGH hold 0x312 to 0x31a and stringGs to stringGy hold
	 * 0x31b to 0x321. The value 0x311 in between is stringTf's, near the end of this class.
	 */
	public static int stringGk	= 0x7f07030a;
	public static int stringGl	= 0x7f07030b;
	public static int stringGm	= 0x7f07030c;
	public static int stringGn	= 0x7f07030d;
	public static int stringGo	= 0x7f07030e;
	public static int stringGp	= 0x7f07030f;
	public static int stringGq	= 0x7f070310;
	public static int stringGr	= 0x7f070308;
	public static int stringGs	= 0x7f07031b;
	public static int stringGt	= 0x7f07031c;
	public static int stringGu	= 0x7f07031d;
	public static int stringGv	= 0x7f07031e;
	public static int stringGw	= 0x7f07031f;
	public static int stringGx	= 0x7f070320;
	public static int stringGy	= 0x7f070321;
	public static int stringGz	= 0x7f070312;
	public static int stringGA	= 0x7f070313;
	public static int stringGB	= 0x7f070314;
	public static int stringGC	= 0x7f070315;
	public static int stringGD	= 0x7f070316;
	public static int stringGE	= 0x7f070317;
	public static int stringGF	= 0x7f070318;
	public static int stringGG	= 0x7f070319;
	public static int stringGH	= 0x7f07031a;
	public static int stringGI	= 0x7f070309;
	/**
	 * stringGJ to stringGV are thirteen names that use each value from 0x190 to 0x19c once, in
	 * scrambled order. stringGL holds the lowest, 0x190, and stringGR the highest, 0x19c.
	 */
	public static int stringGJ	= 0x7f070191;
	public static int stringGK	= 0x7f07019a;
	public static int stringGL	= 0x7f070190;
	public static int stringGM	= 0x7f070194;
	public static int stringGN	= 0x7f070195;
	public static int stringGO	= 0x7f070197;
	public static int stringGP	= 0x7f070196;
	public static int stringGQ	= 0x7f07019b;
	public static int stringGR	= 0x7f07019c;
	public static int stringGS	= 0x7f070198;
	public static int stringGT	= 0x7f070192;
	public static int stringGU	= 0x7f070199;
	public static int stringGV	= 0x7f070193;
	public static int stringGW	= 0x7f070065;
	public static int stringGX	= 0x7f070200;
	public static int stringGY	= 0x7f070306;
	public static int stringGZ	= 0x7f07038f;
	public static int stringHa	= 0x7f0703aa;
	/**
	 * stringHb to stringHf take 0x332 to 0x336, and stringHg to stringHo take the lower 0x329 to
	 * 0x331.
	 */
	public static int stringHb	= 0x7f070332;
	public static int stringHc	= 0x7f070333;
	public static int stringHd	= 0x7f070334;
	public static int stringHe	= 0x7f070335;
	public static int stringHf	= 0x7f070336;
	public static int stringHg	= 0x7f070329;
	public static int stringHh	= 0x7f07032a;
	public static int stringHi	= 0x7f07032b;
	public static int stringHj	= 0x7f07032c;
	public static int stringHk	= 0x7f07032d;
	public static int stringHl	= 0x7f07032e;
	public static int stringHm	= 0x7f07032f;
	public static int stringHn	= 0x7f070330;
	public static int stringHo	= 0x7f070331;
	/**
	 * stringHp to stringHu take 0x34d to 0x352. stringHv and stringHw skip ahead to 0x35c and
	 * 0x35d, and stringHx to stringHF fill the gap with 0x353 to 0x35b.
	 */
	public static int stringHp	= 0x7f07034d;
	public static int stringHq	= 0x7f07034e;
	public static int stringHr	= 0x7f07034f;
	public static int stringHs	= 0x7f070350;
	public static int stringHt	= 0x7f070351;
	public static int stringHu	= 0x7f070352;
	public static int stringHv	= 0x7f07035c;
	public static int stringHw	= 0x7f07035d;
	public static int stringHx	= 0x7f070353;
	public static int stringHy	= 0x7f070354;
	public static int stringHz	= 0x7f070355;
	public static int stringHA	= 0x7f070356;
	public static int stringHB	= 0x7f070357;
	public static int stringHC	= 0x7f070358;
	public static int stringHD	= 0x7f070359;
	public static int stringHE	= 0x7f07035a;
	public static int stringHF	= 0x7f07035b;
	/**
	 * stringHG at 0x3a8 sits above the run that follows it. stringHH to stringHP climb from 0x39f
	 * to 0x3a7, then stringHQ to stringHS drop to 0x39c to 0x39e.
	 */
	public static int stringHG	= 0x7f0703a8;
	public static int stringHH	= 0x7f07039f;
	public static int stringHI	= 0x7f0703a0;
	public static int stringHJ	= 0x7f0703a1;
	public static int stringHK	= 0x7f0703a2;
	public static int stringHL	= 0x7f0703a3;
	public static int stringHM	= 0x7f0703a4;
	public static int stringHN	= 0x7f0703a5;
	public static int stringHO	= 0x7f0703a6;
	public static int stringHP	= 0x7f0703a7;
	public static int stringHQ	= 0x7f07039c;
	public static int stringHR	= 0x7f07039d;
	public static int stringHS	= 0x7f07039e;
	public static int stringHT	= 0x7f07036b;
	public static int stringHU	= 0x7f070365;
	public static int stringHV	= 0x7f07036c;
	public static int stringHW	= 0x7f070366;
	public static int stringHX	= 0x7f070370;
	public static int stringHY	= 0x7f070371;
	public static int stringHZ	= 0x7f070372;
	public static int stringIa	= 0x7f070373;
	public static int stringIb	= 0x7f070374;
	public static int stringIc	= 0x7f07034c;
	public static int stringId	= 0x7f070343;
	public static int stringIe	= 0x7f070344;
	public static int stringIf	= 0x7f070345;
	public static int stringIg	= 0x7f070346;
	public static int stringIh	= 0x7f070347;
	public static int stringIi	= 0x7f070348;
	public static int stringIj	= 0x7f070349;
	public static int stringIk	= 0x7f07034a;
	public static int stringIl	= 0x7f07034b;
	/**
	 * stringIm to stringIq, at 0x375 to 0x379, continue directly from stringHX to stringIb at
	 * 0x370 to 0x374.
	 */
	public static int stringIm	= 0x7f070375;
	public static int stringIn	= 0x7f070376;
	public static int stringIo	= 0x7f070377;
	public static int stringIp	= 0x7f070378;
	public static int stringIq	= 0x7f070379;
	public static int stringIr	= 0x7f07006a;
	/**
	 * stringIs to stringIB climb from 0x383 to 0x38c. stringIC breaks off to 0x37a, stringID and
	 * stringIE resume at 0x38d and 0x38e, and stringIF to stringIM fill 0x37b to 0x382.
	 */
	public static int stringIs	= 0x7f070383;
	public static int stringIt	= 0x7f070384;
	public static int stringIu	= 0x7f070385;
	public static int stringIv	= 0x7f070386;
	public static int stringIw	= 0x7f070387;
	public static int stringIx	= 0x7f070388;
	public static int stringIy	= 0x7f070389;
	public static int stringIz	= 0x7f07038a;
	public static int stringIA	= 0x7f07038b;
	public static int stringIB	= 0x7f07038c;
	public static int stringIC	= 0x7f07037a;
	public static int stringID	= 0x7f07038d;
	public static int stringIE	= 0x7f07038e;
	public static int stringIF	= 0x7f07037b;
	public static int stringIG	= 0x7f07037c;
	public static int stringIH	= 0x7f07037d;
	public static int stringII	= 0x7f07037e;
	public static int stringIJ	= 0x7f07037f;
	public static int stringIK	= 0x7f070380;
	public static int stringIL	= 0x7f070381;
	public static int stringIM	= 0x7f070382;
	/**
	 * stringIN to stringIT climb from 0x35e to 0x364, picking up right after stringHw at 0x35d.
	 */
	public static int stringIN	= 0x7f07035e;
	public static int stringIO	= 0x7f07035f;
	public static int stringIP	= 0x7f070360;
	public static int stringIQ	= 0x7f070361;
	public static int stringIR	= 0x7f070362;
	public static int stringIS	= 0x7f070363;
	public static int stringIT	= 0x7f070364;
	public static int stringIU	= 0x7f07005b;
	/**
	 * stringIV to stringJc take 0x2fd to 0x304. stringJd to stringJl, declared after them, take
	 * the lower 0x2f4 to 0x2fc, which carries on from stringFC at 0x2f3.
	 */
	public static int stringIV	= 0x7f0702fd;
	public static int stringIW	= 0x7f0702fe;
	public static int stringIX	= 0x7f0702ff;
	public static int stringIY	= 0x7f070300;
	public static int stringIZ	= 0x7f070301;
	public static int stringJa	= 0x7f070302;
	public static int stringJb	= 0x7f070303;
	public static int stringJc	= 0x7f070304;
	public static int stringJd	= 0x7f0702f4;
	public static int stringJe	= 0x7f0702f5;
	public static int stringJf	= 0x7f0702f6;
	public static int stringJg	= 0x7f0702f7;
	public static int stringJh	= 0x7f0702f8;
	public static int stringJi	= 0x7f0702f9;
	public static int stringJj	= 0x7f0702fa;
	public static int stringJk	= 0x7f0702fb;
	public static int stringJl	= 0x7f0702fc;
	public static int stringJm	= 0x7f070076;
	/**
	 * stringJn to stringKc span 0x405 to 0x42e in five runs declared out of value order: 0x41d to
	 * 0x426, then 0x414 to 0x41c, 0x427 to 0x42e, 0x40e to 0x413, and 0x405 to 0x40d.
	 */
	public static int stringJn	= 0x7f07041d;
	public static int stringJo	= 0x7f07041e;
	public static int stringJp	= 0x7f07041f;
	public static int stringJq	= 0x7f070420;
	public static int stringJr	= 0x7f070421;
	public static int stringJs	= 0x7f070422;
	public static int stringJt	= 0x7f070423;
	public static int stringJu	= 0x7f070424;
	public static int stringJv	= 0x7f070425;
	public static int stringJw	= 0x7f070426;
	public static int stringJx	= 0x7f070414;
	public static int stringJy	= 0x7f070415;
	public static int stringJz	= 0x7f070416;
	public static int stringJA	= 0x7f070417;
	public static int stringJB	= 0x7f070418;
	public static int stringJC	= 0x7f070419;
	public static int stringJD	= 0x7f07041a;
	public static int stringJE	= 0x7f07041b;
	public static int stringJF	= 0x7f07041c;
	public static int stringJG	= 0x7f070427;
	public static int stringJH	= 0x7f070428;
	public static int stringJI	= 0x7f070429;
	public static int stringJJ	= 0x7f07042a;
	public static int stringJK	= 0x7f07042b;
	public static int stringJL	= 0x7f07042c;
	public static int stringJM	= 0x7f07042d;
	public static int stringJN	= 0x7f07042e;
	public static int stringJO	= 0x7f07040e;
	public static int stringJP	= 0x7f07040f;
	public static int stringJQ	= 0x7f070410;
	public static int stringJR	= 0x7f070411;
	public static int stringJS	= 0x7f070412;
	public static int stringJT	= 0x7f070413;
	public static int stringJU	= 0x7f070405;
	public static int stringJV	= 0x7f070406;
	public static int stringJW	= 0x7f070407;
	public static int stringJX	= 0x7f070408;
	public static int stringJY	= 0x7f070409;
	public static int stringJZ	= 0x7f07040a;
	public static int stringKa	= 0x7f07040b;
	public static int stringKb	= 0x7f07040c;
	public static int stringKc	= 0x7f07040d;
	public static int stringKd	= 0x7f070322;
	public static int stringKe	= 0x7f070323;
	public static int stringKf	= 0x7f070324;
	public static int stringKg	= 0x7f070325;
	public static int stringKh	= 0x7f070326;
	/**
	 * stringKi to stringKr take 0x3b6 to 0x3bf, and stringKs to stringKA take the lower 0x3ad to
	 * 0x3b5. stringKB and stringKC then jump to 0x3c9 and 0x3ca, with stringKD to stringKL filling
	 * 0x3c0 to 0x3c8 between.
	 */
	public static int stringKi	= 0x7f0703b6;
	public static int stringKj	= 0x7f0703b7;
	public static int stringKk	= 0x7f0703b8;
	public static int stringKl	= 0x7f0703b9;
	public static int stringKm	= 0x7f0703ba;
	public static int stringKn	= 0x7f0703bb;
	public static int stringKo	= 0x7f0703bc;
	public static int stringKp	= 0x7f0703bd;
	public static int stringKq	= 0x7f0703be;
	public static int stringKr	= 0x7f0703bf;
	public static int stringKs	= 0x7f0703ad;
	public static int stringKt	= 0x7f0703ae;
	public static int stringKu	= 0x7f0703af;
	public static int stringKv	= 0x7f0703b0;
	public static int stringKw	= 0x7f0703b1;
	public static int stringKx	= 0x7f0703b2;
	public static int stringKy	= 0x7f0703b3;
	public static int stringKz	= 0x7f0703b4;
	public static int stringKA	= 0x7f0703b5;
	public static int stringKB	= 0x7f0703c9;
	public static int stringKC	= 0x7f0703ca;
	public static int stringKD	= 0x7f0703c0;
	public static int stringKE	= 0x7f0703c1;
	public static int stringKF	= 0x7f0703c2;
	public static int stringKG	= 0x7f0703c3;
	public static int stringKH	= 0x7f0703c4;
	public static int stringKI	= 0x7f0703c5;
	public static int stringKJ	= 0x7f0703c6;
	public static int stringKK	= 0x7f0703c7;
	public static int stringKL	= 0x7f0703c8;
	public static int stringKM	= 0x7f070205;
	public static int stringKN	= 0x7f070369;
	public static int stringKO	= 0x7f070274;
	public static int stringKP	= 0x7f070270;
	public static int stringKQ	= 0x7f070228;
	/**
	 * stringKR to stringKW take 0x3e3 to 0x3e8, and stringKX to stringLf take the lower 0x3da to
	 * 0x3e2. stringLg to stringLo continue upward from 0x3e9 to 0x3f1.
	 */
	public static int stringKR	= 0x7f0703e3;
	public static int stringKS	= 0x7f0703e4;
	public static int stringKT	= 0x7f0703e5;
	public static int stringKU	= 0x7f0703e6;
	public static int stringKV	= 0x7f0703e7;
	public static int stringKW	= 0x7f0703e8;
	public static int stringKX	= 0x7f0703da;
	public static int stringKY	= 0x7f0703db;
	public static int stringKZ	= 0x7f0703dc;
	public static int stringLa	= 0x7f0703dd;
	public static int stringLb	= 0x7f0703de;
	public static int stringLc	= 0x7f0703df;
	public static int stringLd	= 0x7f0703e0;
	public static int stringLe	= 0x7f0703e1;
	public static int stringLf	= 0x7f0703e2;
	public static int stringLg	= 0x7f0703e9;
	public static int stringLh	= 0x7f0703ea;
	public static int stringLi	= 0x7f0703eb;
	public static int stringLj	= 0x7f0703ec;
	public static int stringLk	= 0x7f0703ed;
	public static int stringLl	= 0x7f0703ee;
	public static int stringLm	= 0x7f0703ef;
	public static int stringLn	= 0x7f0703f0;
	public static int stringLo	= 0x7f0703f1;
	public static int stringLp	= 0x7f07018e;
	/**
	 * stringLq to stringLX follow the same split-run shape as the stringFD group. Ten names climb
	 * from 0x163 to 0x16c, then stringLA drops to 0x15a. Ten more climb to 0x176, then stringLL
	 * drops to 0x15b. Five climb to 0x17b, and stringLR to stringLX fill 0x15c to 0x162.
	 */
	public static int stringLq	= 0x7f070163;
	public static int stringLr	= 0x7f070164;
	public static int stringLs	= 0x7f070165;
	public static int stringLt	= 0x7f070166;
	public static int stringLu	= 0x7f070167;
	public static int stringLv	= 0x7f070168;
	public static int stringLw	= 0x7f070169;
	public static int stringLx	= 0x7f07016a;
	public static int stringLy	= 0x7f07016b;
	public static int stringLz	= 0x7f07016c;
	public static int stringLA	= 0x7f07015a;
	public static int stringLB	= 0x7f07016d;
	public static int stringLC	= 0x7f07016e;
	public static int stringLD	= 0x7f07016f;
	public static int stringLE	= 0x7f070170;
	public static int stringLF	= 0x7f070171;
	public static int stringLG	= 0x7f070172;
	public static int stringLH	= 0x7f070173;
	public static int stringLI	= 0x7f070174;
	public static int stringLJ	= 0x7f070175;
	public static int stringLK	= 0x7f070176;
	public static int stringLL	= 0x7f07015b;
	public static int stringLM	= 0x7f070177;
	public static int stringLN	= 0x7f070178;
	public static int stringLO	= 0x7f070179;
	public static int stringLP	= 0x7f07017a;
	public static int stringLQ	= 0x7f07017b;
	public static int stringLR	= 0x7f07015c;
	public static int stringLS	= 0x7f07015d;
	public static int stringLT	= 0x7f07015e;
	public static int stringLU	= 0x7f07015f;
	public static int stringLV	= 0x7f070160;
	public static int stringLW	= 0x7f070161;
	public static int stringLX	= 0x7f070162;
	public static int stringLY	= 0x7f0703a9;
	/**
	 * stringLZ to stringMg climb from 0x390 to 0x397. stringMh to stringMj, at 0x157 to 0x159,
	 * come just above stringMk to stringMs at 0x14e to 0x156, which are declared after them.
	 */
	public static int stringLZ	= 0x7f070390;
	public static int stringMa	= 0x7f070391;
	public static int stringMb	= 0x7f070392;
	public static int stringMc	= 0x7f070393;
	public static int stringMd	= 0x7f070394;
	public static int stringMe	= 0x7f070395;
	public static int stringMf	= 0x7f070396;
	public static int stringMg	= 0x7f070397;
	public static int stringMh	= 0x7f070157;
	public static int stringMi	= 0x7f070158;
	public static int stringMj	= 0x7f070159;
	public static int stringMk	= 0x7f07014e;
	public static int stringMl	= 0x7f07014f;
	public static int stringMm	= 0x7f070150;
	public static int stringMn	= 0x7f070151;
	public static int stringMo	= 0x7f070152;
	public static int stringMp	= 0x7f070153;
	public static int stringMq	= 0x7f070154;
	public static int stringMr	= 0x7f070155;
	public static int stringMs	= 0x7f070156;
	/**
	 * stringMt to stringMC take 0x93 to 0x9c, and stringMD to stringML take the lower 0x8a to
	 * 0x92. stringMM holds the lowest value of the group, 0x89.
	 */
	public static int stringMt	= 0x7f070093;
	public static int stringMu	= 0x7f070094;
	public static int stringMv	= 0x7f070095;
	public static int stringMw	= 0x7f070096;
	public static int stringMx	= 0x7f070097;
	public static int stringMy	= 0x7f070098;
	public static int stringMz	= 0x7f070099;
	public static int stringMA	= 0x7f07009a;
	public static int stringMB	= 0x7f07009b;
	public static int stringMC	= 0x7f07009c;
	public static int stringMD	= 0x7f07008a;
	public static int stringME	= 0x7f07008b;
	public static int stringMF	= 0x7f07008c;
	public static int stringMG	= 0x7f07008d;
	public static int stringMH	= 0x7f07008e;
	public static int stringMI	= 0x7f07008f;
	public static int stringMJ	= 0x7f070090;
	public static int stringMK	= 0x7f070091;
	public static int stringML	= 0x7f070092;
	public static int stringMM	= 0x7f070089;
	/**
	 * stringMN to stringMV take 0x3f2 to 0x3fa, and stringMW jumps to 0x404. stringMX to stringNf
	 * fill 0x3fb to 0x403 between them.
	 */
	public static int stringMN	= 0x7f0703f2;
	public static int stringMO	= 0x7f0703f3;
	public static int stringMP	= 0x7f0703f4;
	public static int stringMQ	= 0x7f0703f5;
	public static int stringMR	= 0x7f0703f6;
	public static int stringMS	= 0x7f0703f7;
	public static int stringMT	= 0x7f0703f8;
	public static int stringMU	= 0x7f0703f9;
	public static int stringMV	= 0x7f0703fa;
	public static int stringMW	= 0x7f070404;
	public static int stringMX	= 0x7f0703fb;
	public static int stringMY	= 0x7f0703fc;
	public static int stringMZ	= 0x7f0703fd;
	public static int stringNa	= 0x7f0703fe;
	public static int stringNb	= 0x7f0703ff;
	public static int stringNc	= 0x7f070400;
	public static int stringNd	= 0x7f070401;
	public static int stringNe	= 0x7f070402;
	public static int stringNf	= 0x7f070403;
	public static int stringNg	= 0x7f070233;
	public static int stringNh	= 0x7f070236;
	public static int stringNi	= 0x7f070307;
	/**
	 * stringNj to stringPd repeat one pattern: each group of ten consecutive names climbs by one,
	 * and the name after each ten takes the next value from a separate low run. Ninety names climb
	 * from 0x1a6 to 0x1ff, while stringNt, stringNE, stringNP, stringOa, stringOl, stringOw,
	 * stringOH, stringOS and stringPd take 0x19d to 0x1a5. For example, stringNu is 0x1b0, right
	 * after stringNs at 0x1af, not after stringNt at 0x19d.
	 */
	public static int stringNj	= 0x7f0701a6;
	public static int stringNk	= 0x7f0701a7;
	public static int stringNl	= 0x7f0701a8;
	public static int stringNm	= 0x7f0701a9;
	public static int stringNn	= 0x7f0701aa;
	public static int stringNo	= 0x7f0701ab;
	public static int stringNp	= 0x7f0701ac;
	public static int stringNq	= 0x7f0701ad;
	public static int stringNr	= 0x7f0701ae;
	public static int stringNs	= 0x7f0701af;
	public static int stringNt	= 0x7f07019d;
	public static int stringNu	= 0x7f0701b0;
	public static int stringNv	= 0x7f0701b1;
	public static int stringNw	= 0x7f0701b2;
	public static int stringNx	= 0x7f0701b3;
	public static int stringNy	= 0x7f0701b4;
	public static int stringNz	= 0x7f0701b5;
	public static int stringNA	= 0x7f0701b6;
	public static int stringNB	= 0x7f0701b7;
	public static int stringNC	= 0x7f0701b8;
	public static int stringND	= 0x7f0701b9;
	public static int stringNE	= 0x7f07019e;
	public static int stringNF	= 0x7f0701ba;
	public static int stringNG	= 0x7f0701bb;
	public static int stringNH	= 0x7f0701bc;
	public static int stringNI	= 0x7f0701bd;
	public static int stringNJ	= 0x7f0701be;
	public static int stringNK	= 0x7f0701bf;
	public static int stringNL	= 0x7f0701c0;
	public static int stringNM	= 0x7f0701c1;
	public static int stringNN	= 0x7f0701c2;
	public static int stringNO	= 0x7f0701c3;
	public static int stringNP	= 0x7f07019f;
	public static int stringNQ	= 0x7f0701c4;
	public static int stringNR	= 0x7f0701c5;
	public static int stringNS	= 0x7f0701c6;
	public static int stringNT	= 0x7f0701c7;
	public static int stringNU	= 0x7f0701c8;
	public static int stringNV	= 0x7f0701c9;
	public static int stringNW	= 0x7f0701ca;
	public static int stringNX	= 0x7f0701cb;
	public static int stringNY	= 0x7f0701cc;
	public static int stringNZ	= 0x7f0701cd;
	public static int stringOa	= 0x7f0701a0;
	public static int stringOb	= 0x7f0701ce;
	public static int stringOc	= 0x7f0701cf;
	public static int stringOd	= 0x7f0701d0;
	public static int stringOe	= 0x7f0701d1;
	public static int stringOf	= 0x7f0701d2;
	public static int stringOg	= 0x7f0701d3;
	public static int stringOh	= 0x7f0701d4;
	public static int stringOi	= 0x7f0701d5;
	public static int stringOj	= 0x7f0701d6;
	public static int stringOk	= 0x7f0701d7;
	public static int stringOl	= 0x7f0701a1;
	public static int stringOm	= 0x7f0701d8;
	public static int stringOn	= 0x7f0701d9;
	public static int stringOo	= 0x7f0701da;
	public static int stringOp	= 0x7f0701db;
	public static int stringOq	= 0x7f0701dc;
	public static int stringOr	= 0x7f0701dd;
	public static int stringOs	= 0x7f0701de;
	public static int stringOt	= 0x7f0701df;
	public static int stringOu	= 0x7f0701e0;
	public static int stringOv	= 0x7f0701e1;
	public static int stringOw	= 0x7f0701a2;
	public static int stringOx	= 0x7f0701e2;
	public static int stringOy	= 0x7f0701e3;
	public static int stringOz	= 0x7f0701e4;
	public static int stringOA	= 0x7f0701e5;
	public static int stringOB	= 0x7f0701e6;
	public static int stringOC	= 0x7f0701e7;
	public static int stringOD	= 0x7f0701e8;
	public static int stringOE	= 0x7f0701e9;
	public static int stringOF	= 0x7f0701ea;
	public static int stringOG	= 0x7f0701eb;
	public static int stringOH	= 0x7f0701a3;
	public static int stringOI	= 0x7f0701ec;
	public static int stringOJ	= 0x7f0701ed;
	public static int stringOK	= 0x7f0701ee;
	public static int stringOL	= 0x7f0701ef;
	public static int stringOM	= 0x7f0701f0;
	public static int stringON	= 0x7f0701f1;
	public static int stringOO	= 0x7f0701f2;
	public static int stringOP	= 0x7f0701f3;
	public static int stringOQ	= 0x7f0701f4;
	public static int stringOR	= 0x7f0701f5;
	public static int stringOS	= 0x7f0701a4;
	public static int stringOT	= 0x7f0701f6;
	public static int stringOU	= 0x7f0701f7;
	public static int stringOV	= 0x7f0701f8;
	public static int stringOW	= 0x7f0701f9;
	public static int stringOX	= 0x7f0701fa;
	public static int stringOY	= 0x7f0701fb;
	public static int stringOZ	= 0x7f0701fc;
	public static int stringPa	= 0x7f0701fd;
	public static int stringPb	= 0x7f0701fe;
	public static int stringPc	= 0x7f0701ff;
	public static int stringPd	= 0x7f0701a5;
	public static int stringPe	= 0x7f070078;
	public static int stringPf	= 0x7f07033a;
	public static int stringPg	= 0x7f0703ac;
	public static int stringPh	= 0x7f07006b;
	public static int stringPi	= 0x7f070338;
	public static int stringPj	= 0x7f070227;
	public static int stringPk	= 0x7f070229;
	/**
	 * stringPl to stringPr climb from 0x275 to 0x27b, while stringPj and stringPk just before them
	 * hold 0x227 and 0x229.
	 */
	public static int stringPl	= 0x7f070275;
	public static int stringPm	= 0x7f070276;
	public static int stringPn	= 0x7f070277;
	public static int stringPo	= 0x7f070278;
	public static int stringPp	= 0x7f070279;
	public static int stringPq	= 0x7f07027a;
	public static int stringPr	= 0x7f07027b;
	public static int stringPs	= 0x7f070226;
	public static int stringPt	= 0x7f070223;
	public static int stringPu	= 0x7f070220;
	public static int stringPv	= 0x7f070367;
	public static int stringPw	= 0x7f070368;
	/**
	 * stringPx to stringPC take 0x22a to 0x22f, and stringPD skips to 0x232. The two values in
	 * between, 0x230 and 0x231, are held by stringSw and stringTg.
	 */
	public static int stringPx	= 0x7f07022a;
	public static int stringPy	= 0x7f07022b;
	public static int stringPz	= 0x7f07022c;
	public static int stringPA	= 0x7f07022d;
	public static int stringPB	= 0x7f07022e;
	public static int stringPC	= 0x7f07022f;
	public static int stringPD	= 0x7f070232;
	/**
	 * stringPE to stringPL take 0x146 to 0x14d. stringPM to stringPU, declared after them, take
	 * the lower 0x13d to 0x145.
	 */
	public static int stringPE	= 0x7f070146;
	public static int stringPF	= 0x7f070147;
	public static int stringPG	= 0x7f070148;
	public static int stringPH	= 0x7f070149;
	public static int stringPI	= 0x7f07014a;
	public static int stringPJ	= 0x7f07014b;
	public static int stringPK	= 0x7f07014c;
	public static int stringPL	= 0x7f07014d;
	public static int stringPM	= 0x7f07013d;
	public static int stringPN	= 0x7f07013e;
	public static int stringPO	= 0x7f07013f;
	public static int stringPP	= 0x7f070140;
	public static int stringPQ	= 0x7f070141;
	public static int stringPR	= 0x7f070142;
	public static int stringPS	= 0x7f070143;
	public static int stringPT	= 0x7f070144;
	public static int stringPU	= 0x7f070145;
	public static int stringPV	= 0x7f070337;
	public static int stringPW	= 0x7f07006c;
	public static int stringPX	= 0x7f070212;
	public static int stringPY	= 0x7f070222;
	public static int stringPZ	= 0x7f070328;
	public static int stringQa	= 0x7f07018c;
	public static int stringQb	= 0x7f070069;
	public static int stringQc	= 0x7f070064;
	public static int stringQd	= 0x7f070339;
	/**
	 * stringQe to stringQv are eighteen names that take every value from 0x71 to 0x86 except 0x76,
	 * 0x77, 0x78 and 0x7f, which stringJm, stringTj, stringPe and stringTU hold. The order is
	 * scrambled, so stringQt, the sixteenth of them, holds the lowest value.
	 */
	public static int stringQe	= 0x7f070081;
	public static int stringQf	= 0x7f070075;
	public static int stringQg	= 0x7f07007a;
	public static int stringQh	= 0x7f07007b;
	public static int stringQi	= 0x7f07007c;
	public static int stringQj	= 0x7f070074;
	public static int stringQk	= 0x7f070080;
	public static int stringQl	= 0x7f070085;
	public static int stringQm	= 0x7f070086;
	public static int stringQn	= 0x7f070079;
	public static int stringQo	= 0x7f070082;
	public static int stringQp	= 0x7f07007d;
	public static int stringQq	= 0x7f070083;
	public static int stringQr	= 0x7f07007e;
	public static int stringQs	= 0x7f070084;
	public static int stringQt	= 0x7f070071;
	public static int stringQu	= 0x7f070072;
	public static int stringQv	= 0x7f070073;
	public static int stringQw	= 0x7f07033b;
	/**
	 * stringQx to stringQG climb from 0x131 to 0x13a, and stringQH drops to 0x128. stringQI and
	 * stringQJ continue at 0x13b and 0x13c, and stringQK to stringQR fill 0x129 to 0x130.
	 */
	public static int stringQx	= 0x7f070131;
	public static int stringQy	= 0x7f070132;
	public static int stringQz	= 0x7f070133;
	public static int stringQA	= 0x7f070134;
	public static int stringQB	= 0x7f070135;
	public static int stringQC	= 0x7f070136;
	public static int stringQD	= 0x7f070137;
	public static int stringQE	= 0x7f070138;
	public static int stringQF	= 0x7f070139;
	public static int stringQG	= 0x7f07013a;
	public static int stringQH	= 0x7f070128;
	public static int stringQI	= 0x7f07013b;
	public static int stringQJ	= 0x7f07013c;
	public static int stringQK	= 0x7f070129;
	public static int stringQL	= 0x7f07012a;
	public static int stringQM	= 0x7f07012b;
	public static int stringQN	= 0x7f07012c;
	public static int stringQO	= 0x7f07012d;
	public static int stringQP	= 0x7f07012e;
	public static int stringQQ	= 0x7f07012f;
	public static int stringQR	= 0x7f070130;
	/**
	 * stringQS to stringSa cover 0xeb to 0x127 in the ten-then-one pattern. Runs of ten climb from
	 * 0xf4, and stringRc, stringRn, stringRy, stringRJ and stringRU take 0xeb to 0xef between the
	 * runs. The last names break the pattern: stringRV and stringRW take 0x126 and 0x127, and
	 * stringRX to stringSa take 0xf0 to 0xf3.
	 */
	public static int stringQS	= 0x7f0700f4;
	public static int stringQT	= 0x7f0700f5;
	public static int stringQU	= 0x7f0700f6;
	public static int stringQV	= 0x7f0700f7;
	public static int stringQW	= 0x7f0700f8;
	public static int stringQX	= 0x7f0700f9;
	public static int stringQY	= 0x7f0700fa;
	public static int stringQZ	= 0x7f0700fb;
	public static int stringRa	= 0x7f0700fc;
	public static int stringRb	= 0x7f0700fd;
	public static int stringRc	= 0x7f0700eb;
	public static int stringRd	= 0x7f0700fe;
	public static int stringRe	= 0x7f0700ff;
	public static int stringRf	= 0x7f070100;
	public static int stringRg	= 0x7f070101;
	public static int stringRh	= 0x7f070102;
	public static int stringRi	= 0x7f070103;
	public static int stringRj	= 0x7f070104;
	public static int stringRk	= 0x7f070105;
	public static int stringRl	= 0x7f070106;
	public static int stringRm	= 0x7f070107;
	public static int stringRn	= 0x7f0700ec;
	public static int stringRo	= 0x7f070108;
	public static int stringRp	= 0x7f070109;
	public static int stringRq	= 0x7f07010a;
	public static int stringRr	= 0x7f07010b;
	public static int stringRs	= 0x7f07010c;
	public static int stringRt	= 0x7f07010d;
	public static int stringRu	= 0x7f07010e;
	public static int stringRv	= 0x7f07010f;
	public static int stringRw	= 0x7f070110;
	public static int stringRx	= 0x7f070111;
	public static int stringRy	= 0x7f0700ed;
	public static int stringRz	= 0x7f070112;
	public static int stringRA	= 0x7f070113;
	public static int stringRB	= 0x7f070114;
	public static int stringRC	= 0x7f070115;
	public static int stringRD	= 0x7f070116;
	public static int stringRE	= 0x7f070117;
	public static int stringRF	= 0x7f070118;
	public static int stringRG	= 0x7f070119;
	public static int stringRH	= 0x7f07011a;
	public static int stringRI	= 0x7f07011b;
	public static int stringRJ	= 0x7f0700ee;
	public static int stringRK	= 0x7f07011c;
	public static int stringRL	= 0x7f07011d;
	public static int stringRM	= 0x7f07011e;
	public static int stringRN	= 0x7f07011f;
	public static int stringRO	= 0x7f070120;
	public static int stringRP	= 0x7f070121;
	public static int stringRQ	= 0x7f070122;
	public static int stringRR	= 0x7f070123;
	public static int stringRS	= 0x7f070124;
	public static int stringRT	= 0x7f070125;
	public static int stringRU	= 0x7f0700ef;
	public static int stringRV	= 0x7f070126;
	public static int stringRW	= 0x7f070127;
	public static int stringRX	= 0x7f0700f0;
	public static int stringRY	= 0x7f0700f1;
	public static int stringRZ	= 0x7f0700f2;
	public static int stringSa	= 0x7f0700f3;
	public static int stringSb	= 0x7f070305;
	public static int stringSc	= 0x7f070210;
	public static int stringSd	= 0x7f070271;
	public static int stringSe	= 0x7f0700e6;
	public static int stringSf	= 0x7f0700e7;
	public static int stringSg	= 0x7f0700e8;
	public static int stringSh	= 0x7f0700e9;
	public static int stringSi	= 0x7f0700ea;
	public static int stringSj	= 0x7f07042f;
	public static int stringSk	= 0x7f070430;
	public static int stringSl	= 0x7f070431;
	public static int stringSm	= 0x7f070432;
	public static int stringSn	= 0x7f07017f;
	public static int stringSo	= 0x7f07017e;
	public static int stringSp	= 0x7f07009e;
	public static int stringSq	= 0x7f07009f;
	public static int stringSr	= 0x7f0700a0;
	public static int stringSs	= 0x7f0700a1;
	public static int stringSt	= 0x7f0700a2;
	public static int stringSu	= 0x7f0700a3;
	public static int stringSv	= 0x7f07009d;
	public static int stringSw	= 0x7f070230;
	/**
	 * stringSx to stringSG climb from 0xd3 to 0xdc, and stringSH drops to 0xca. stringSI to
	 * stringSQ take 0xdd to 0xe5, stringSR to stringSY take the lower 0xcb to 0xd2, and stringSZ
	 * to stringTe take 0xc4 to 0xc9. stringSe to stringSi, declared earlier, carry on at 0xe6 to
	 * 0xea.
	 */
	public static int stringSx	= 0x7f0700d3;
	public static int stringSy	= 0x7f0700d4;
	public static int stringSz	= 0x7f0700d5;
	public static int stringSA	= 0x7f0700d6;
	public static int stringSB	= 0x7f0700d7;
	public static int stringSC	= 0x7f0700d8;
	public static int stringSD	= 0x7f0700d9;
	public static int stringSE	= 0x7f0700da;
	public static int stringSF	= 0x7f0700db;
	public static int stringSG	= 0x7f0700dc;
	public static int stringSH	= 0x7f0700ca;
	public static int stringSI	= 0x7f0700dd;
	public static int stringSJ	= 0x7f0700de;
	public static int stringSK	= 0x7f0700df;
	public static int stringSL	= 0x7f0700e0;
	public static int stringSM	= 0x7f0700e1;
	public static int stringSN	= 0x7f0700e2;
	public static int stringSO	= 0x7f0700e3;
	public static int stringSP	= 0x7f0700e4;
	public static int stringSQ	= 0x7f0700e5;
	public static int stringSR	= 0x7f0700cb;
	public static int stringSS	= 0x7f0700cc;
	public static int stringST	= 0x7f0700cd;
	public static int stringSU	= 0x7f0700ce;
	public static int stringSV	= 0x7f0700cf;
	public static int stringSW	= 0x7f0700d0;
	public static int stringSX	= 0x7f0700d1;
	public static int stringSY	= 0x7f0700d2;
	public static int stringSZ	= 0x7f0700c4;
	public static int stringTa	= 0x7f0700c5;
	public static int stringTb	= 0x7f0700c6;
	public static int stringTc	= 0x7f0700c7;
	public static int stringTd	= 0x7f0700c8;
	public static int stringTe	= 0x7f0700c9;
	public static int stringTf	= 0x7f070311;
	public static int stringTg	= 0x7f070231;
	public static int stringTh	= 0x7f070235;
	public static int stringTi	= 0x7f07027d;
	public static int stringTj	= 0x7f070077;
	public static int stringTk	= 0x7f07036a;
	public static int stringTl	= 0x7f0703ab;
	public static int stringTm	= 0x7f070234;
	/**
	 * stringTn to stringTt take 0x43c to 0x442, and stringTu to stringTC, declared after them,
	 * take the lower 0x433 to 0x43b. stringSj to stringSm hold 0x42f to 0x432, just below both
	 * runs.
	 */
	public static int stringTn	= 0x7f07043c;
	public static int stringTo	= 0x7f07043d;
	public static int stringTp	= 0x7f07043e;
	public static int stringTq	= 0x7f07043f;
	public static int stringTr	= 0x7f070440;
	public static int stringTs	= 0x7f070441;
	public static int stringTt	= 0x7f070442;
	public static int stringTu	= 0x7f070433;
	public static int stringTv	= 0x7f070434;
	public static int stringTw	= 0x7f070435;
	public static int stringTx	= 0x7f070436;
	public static int stringTy	= 0x7f070437;
	public static int stringTz	= 0x7f070438;
	public static int stringTA	= 0x7f070439;
	public static int stringTB	= 0x7f07043a;
	public static int stringTC	= 0x7f07043b;
	/**
	 * The closing names scatter widely. stringTD and stringTE are 0x87 and 0x88, stringTF is
	 * 0x36d, and stringTN to stringTQ form a run at 0x398 to 0x39b. The final field, stringTY, is
	 * 0x70, so the last declaration is not the highest value.
	 */
	public static int stringTD	= 0x7f070087;
	public static int stringTE	= 0x7f070088;
	public static int stringTF	= 0x7f07036d;
	public static int stringTG	= 0x7f070206;
	public static int stringTH	= 0x7f070207;
	public static int stringTI	= 0x7f070214;
	public static int stringTJ	= 0x7f070066;
	public static int stringTK	= 0x7f070068;
	public static int stringTL	= 0x7f07026f;
	public static int stringTM	= 0x7f070213;
	public static int stringTN	= 0x7f070398;
	public static int stringTO	= 0x7f070399;
	public static int stringTP	= 0x7f07039a;
	public static int stringTQ	= 0x7f07039b;
	public static int stringTR	= 0x7f07006f;
	public static int stringTS	= 0x7f07020f;
	public static int stringTT	= 0x7f070201;
	public static int stringTU	= 0x7f07007f;
	public static int stringTV	= 0x7f07025f;
	public static int stringTW	= 0x7f07017c;
	public static int stringTX	= 0x7f070327;
	public static int stringTY	= 0x7f070070;
}
