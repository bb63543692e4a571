/*
 * Holds 14 int ids that use every value from 0x7f080000 to 0x7f08000d exactly once, out of name
 * order. styleK holds the lowest and styleN the highest.
 */
package com.game.app;

public final class R$style
{
	public static int styleA	= 0x7f08000b;
	public static int styleB	= 0x7f08000c;
	public static int styleC	= 0x7f080004;
	public static int styleD	= 0x7f080005;
	public static int styleE	= 0x7f080007;
	public static int styleF	= 0x7f08000a;
	public static int styleG	= 0x7f080001;
	public static int styleH	= 0x7f080002;
	public static int styleI	= 0x7f080003;
	public static int styleJ	= 0x7f080006;
	public static int styleK	= 0x7f080000;
	public static int styleL	= 0x7f080009;
	public static int styleM	= 0x7f080008;
	public static int styleN	= 0x7f08000d;
	
}
