package com.game.ui;

/** The busy indicator under another name: all of it is WaitIndicator's. */
public class WaitIndicator extends com.game.base.WaitIndicator {
}
