/*
 * Maps 24 color names to int ids that use every value from 0x7f050000 to 0x7f050017 exactly once,
 * with no gap. Value order does not follow name order: colorD holds the lowest value and colorV
 * the highest. For example, colorA is 0x7f050007, seven above the base. The fields are static but
 * not final, so they are read at run time and cannot be switch case labels.
 */
package com.game.app;

public final class R$color
{
	public static int colorA	= 0x7f050007;
	public static int colorB	= 0x7f050014;
	public static int colorC	= 0x7f05000e;
	public static int colorD	= 0x7f050000;
	public static int colorE	= 0x7f050015;
	public static int colorF	= 0x7f050001;
	public static int colorG	= 0x7f050010;
	public static int colorH	= 0x7f050008;
	public static int colorI	= 0x7f050009;
	public static int colorJ	= 0x7f05000d;
	public static int colorK	= 0x7f050003;
	public static int colorL	= 0x7f050002;
	public static int colorM	= 0x7f050004;
	public static int colorN	= 0x7f050005;
	public static int colorO	= 0x7f050006;
	public static int colorP	= 0x7f05000a;
	public static int colorQ	= 0x7f050011;
	public static int colorR	= 0x7f050013;
	public static int colorS	= 0x7f05000c;
	public static int colorT	= 0x7f050012;
	public static int colorU	= 0x7f050016;
	public static int colorV	= 0x7f050017;
	public static int colorW	= 0x7f05000b;
	public static int colorX	= 0x7f05000f;
	
}
