package com.game.app;

public final class R {}
