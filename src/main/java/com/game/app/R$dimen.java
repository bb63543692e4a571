/*
 * Holds five ids, 0x7f060000 to 0x7f060004; dimenE is lowest, dimenB highest.
 */
package com.game.app;

public final class R$dimen
{
	public static int dimenA	= 0x7f060003;
	public static int dimenB	= 0x7f060004;
	public static int dimenC	= 0x7f060002;
	public static int dimenD	= 0x7f060001;
	public static int dimenE	= 0x7f060000;
	
}
