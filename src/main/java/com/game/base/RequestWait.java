package com.game.base;

/** The busy indicator under another name: all of it is WaitIndicator's. */
public class RequestWait extends WaitIndicator {
}
