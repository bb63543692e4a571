/*
 * Maps 125 id names to int values that use every offset from 0x7f090000 to 0x7f09007c exactly
 * once, so fields and values pair one to one with no gap. Declaration order says nothing about
 * value order: idAUpperY holds the lowest value and idBs the highest. The fields are static but
 * not final, so they are read at run time and cannot be switch case labels.
 */
package com.game.app;

public final class R$id
{
	/**
	 * idA is 0x1e (30) above the 0x7f090000 base, which is 2131296256 in decimal, so idA is
	 * 2131296286. Neighbouring names are no guide, since idB jumps to 0x20 and idC to 0x25.
	 */
	public static int idA	= 0x7f09001e;
	public static int idB	= 0x7f090020;
	public static int idC	= 0x7f090025;
	public static int idD	= 0x7f090075;
	public static int idE	= 0x7f090052;
	public static int idF	= 0x7f09001d;
	public static int idG	= 0x7f09005a;
	public static int idH	= 0x7f090046;
	public static int idI	= 0x7f09003d;
	public static int idJ	= 0x7f09000d;
	public static int idK	= 0x7f09001c;
	public static int idL	= 0x7f090072;
	public static int idM	= 0x7f090002;
	public static int idN	= 0x7f090054;
	public static int idO	= 0x7f090009;
	public static int idP	= 0x7f09004c;
	public static int idQ	= 0x7f09004b;
	public static int idR	= 0x7f090045;
	public static int idS	= 0x7f090049;
	public static int idT	= 0x7f09004a;
	public static int idU	= 0x7f090019;
	public static int idV	= 0x7f090018;
	public static int idW	= 0x7f09000c;
	public static int idX	= 0x7f090016;
	public static int idY	= 0x7f090015;
	public static int idZ	= 0x7f090029;
	public static int idUpperA	= 0x7f090017;
	public static int idUpperB	= 0x7f090076;
	public static int idUpperC	= 0x7f09006a;
	public static int idUpperD	= 0x7f090021;
	public static int idUpperE	= 0x7f090004;
	public static int idUpperF	= 0x7f090005;
	public static int idUpperG	= 0x7f090057;
	public static int idUpperH	= 0x7f090059;
	public static int idUpperI	= 0x7f090058;
	public static int idUpperJ	= 0x7f090069;
	public static int idUpperK	= 0x7f090003;
	public static int idUpperL	= 0x7f09006f;
	/**
	 * idUpperM to idUpperQ hold 0x34, 0x32, 0x30, 0x2f and 0x31. These five cover 0x2f to 0x34
	 * except 0x33, which is idAn's value.
	 */
	public static int idUpperM	= 0x7f090034;
	public static int idUpperN	= 0x7f090032;
	public static int idUpperO	= 0x7f090030;
	public static int idUpperP	= 0x7f09002f;
	public static int idUpperQ	= 0x7f090031;
	public static int idUpperR	= 0x7f09001a;
	public static int idUpperS	= 0x7f090066;
	public static int idUpperT	= 0x7f09000a;
	public static int idUpperU	= 0x7f09006e;
	public static int idUpperV	= 0x7f090040;
	public static int idUpperW	= 0x7f09003f;
	public static int idUpperX	= 0x7f090041;
	public static int idUpperY	= 0x7f090042;
	public static int idUpperZ	= 0x7f090070;
	public static int idAa	= 0x7f090022;
	public static int idAb	= 0x7f09005e;
	public static int idAc	= 0x7f090038;
	public static int idAd	= 0x7f09002d;
	public static int idAe	= 0x7f090044;
	public static int idAf	= 0x7f090035;
	public static int idAg	= 0x7f090037;
	public static int idAh	= 0x7f09002b;
	public static int idAi	= 0x7f09005d;
	public static int idAj	= 0x7f09003b;
	public static int idAk	= 0x7f090062;
	public static int idAl	= 0x7f09006d;
	public static int idAm	= 0x7f090006;
	public static int idAn	= 0x7f090033;
	public static int idAo	= 0x7f09005b;
	public static int idAp	= 0x7f090010;
	public static int idAq	= 0x7f09005c;
	public static int idAr	= 0x7f090056;
	public static int idAs	= 0x7f09000f;
	public static int idAt	= 0x7f09003a;
	public static int idAu	= 0x7f090011;
	public static int idAv	= 0x7f090053;
	public static int idAw	= 0x7f090039;
	public static int idAx	= 0x7f090043;
	public static int idAy	= 0x7f090023;
	public static int idAz	= 0x7f090063;
	public static int idAUpperA	= 0x7f09000b;
	public static int idAUpperB	= 0x7f090036;
	public static int idAUpperC	= 0x7f09002c;
	public static int idAUpperD	= 0x7f090051;
	public static int idAUpperE	= 0x7f090055;
	/**
	 * idAUpperF to idAUpperI take 0x4e, 0x4d, 0x4f and 0x50. The four values are consecutive, but
	 * the first two are swapped relative to name order.
	 */
	public static int idAUpperF	= 0x7f09004e;
	public static int idAUpperG	= 0x7f09004d;
	public static int idAUpperH	= 0x7f09004f;
	public static int idAUpperI	= 0x7f090050;
	public static int idAUpperJ	= 0x7f090068;
	public static int idAUpperK	= 0x7f090071;
	public static int idAUpperL	= 0x7f09001f;
	public static int idAUpperM	= 0x7f090008;
	public static int idAUpperN	= 0x7f090007;
	/**
	 * idAUpperO to idAUpperR take 0x79, 0x77, 0x7b and 0x7a. With idBa at 0x78 and idBs at 0x7c,
	 * they fill the top of the range, 0x77 to 0x7c.
	 */
	public static int idAUpperO	= 0x7f090079;
	public static int idAUpperP	= 0x7f090077;
	public static int idAUpperQ	= 0x7f09007b;
	public static int idAUpperR	= 0x7f09007a;
	public static int idAUpperS	= 0x7f09003e;
	public static int idAUpperT	= 0x7f090013;
	public static int idAUpperU	= 0x7f090012;
	public static int idAUpperV	= 0x7f090014;
	public static int idAUpperW	= 0x7f090001;
	public static int idAUpperX	= 0x7f09000e;
	/**
	 * idAUpperY is the lowest id, offset zero, 0x7f090000 itself.
	 */
	public static int idAUpperY	= 0x7f090000;
	public static int idAUpperZ	= 0x7f09003c;
	public static int idBa	= 0x7f090078;
	public static int idBb	= 0x7f090048;
	public static int idBc	= 0x7f090047;
	public static int idBd	= 0x7f09006b;
	public static int idBe	= 0x7f09001b;
	/**
	 * idBf, idBg and idBh are one of the few runs where value order follows name order: 0x26,
	 * 0x27, 0x28.
	 */
	public static int idBf	= 0x7f090026;
	public static int idBg	= 0x7f090027;
	public static int idBh	= 0x7f090028;
	public static int idBi	= 0x7f090024;
	public static int idBj	= 0x7f090067;
	public static int idBk	= 0x7f090061;
	public static int idBl	= 0x7f090060;
	public static int idBm	= 0x7f090065;
	public static int idBn	= 0x7f09005f;
	public static int idBo	= 0x7f09002a;
	public static int idBp	= 0x7f090064;
	public static int idBq	= 0x7f09002e;
	public static int idBr	= 0x7f09006c;
	/**
	 * idBs holds 0x7c (124), the highest offset, so offsets 0 to 124 are all taken.
	 */
	public static int idBs	= 0x7f09007c;
	public static int idBt	= 0x7f090074;
	public static int idBu	= 0x7f090073;
	
}
