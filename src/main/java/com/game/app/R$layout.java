/*
 * Holds 24 int ids that rise by one in declaration order, from layoutA at 0x7f030000 to layoutX at
 * 0x7f030017. A field's value is therefore 0x7f030000 plus its zero-based position. For example,
 * layoutK, the eleventh field, is 0x7f03000a. The fields are static but not final, so they are
 * read at run time.
 */
package com.game.app;

public final class R$layout
{
	public static int layoutA	= 0x7f030000;
	public static int layoutB	= 0x7f030001;
	public static int layoutC	= 0x7f030002;
	public static int layoutD	= 0x7f030003;
	public static int layoutE	= 0x7f030004;
	public static int layoutF	= 0x7f030005;
	public static int layoutG	= 0x7f030006;
	public static int layoutH	= 0x7f030007;
	public static int layoutI	= 0x7f030008;
	public static int layoutJ	= 0x7f030009;
	public static int layoutK	= 0x7f03000a;
	public static int layoutL	= 0x7f03000b;
	public static int layoutM	= 0x7f03000c;
	public static int layoutN	= 0x7f03000d;
	public static int layoutO	= 0x7f03000e;
	public static int layoutP	= 0x7f03000f;
	public static int layoutQ	= 0x7f030010;
	public static int layoutR	= 0x7f030011;
	public static int layoutS	= 0x7f030012;
	public static int layoutT	= 0x7f030013;
	public static int layoutU	= 0x7f030014;
	public static int layoutV	= 0x7f030015;
	public static int layoutW	= 0x7f030016;
	public static int layoutX	= 0x7f030017;
	
}
