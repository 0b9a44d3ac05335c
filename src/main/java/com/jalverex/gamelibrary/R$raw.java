/*
 * Holds the identifier of the one raw resource, beep.
 */
package com.jalverex.gamelibrary;

public final class R$raw {
  public static final int beep = 0x7f100000;
}
