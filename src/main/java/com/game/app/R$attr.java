/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.game.app;

public final class R$attr
{
	
}
