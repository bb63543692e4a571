/*
 * Holds two mutable static int ids, 0x7f040000 and 0x7f040001, one apart.
 */
package com.game.app;

public final class R$anim
{
	public static int animIdFirst		= 0x7f040000;
	public static int animIdSecond	= 0x7f040001;
	
}
