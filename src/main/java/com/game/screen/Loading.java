package com.game.screen;

import com.game.base.WaitIndicator;

/** The busy indicator under another name: all of it is WaitIndicator's. */
public class Loading extends WaitIndicator {
}
