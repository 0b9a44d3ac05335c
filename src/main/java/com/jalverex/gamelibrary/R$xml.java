/*
 * Holds identifiers for XML resources, covering file path and network configuration entries.
 */
package com.jalverex.gamelibrary;

public final class R$xml {
  public static final int file_paths = 0x7f140000;

  public static final int gdt_file_path = 0x7f140001;

  public static final int leto_file_path = 0x7f140002;

  public static final int leto_network_security_config = 0x7f140003;

  public static final int network_config = 0x7f140004;

  public static final int network_security_config = 0x7f140005;

  /**
   * The value jumps from 0x7f140005 to 0x7f14000d, so these identifiers are not contiguous.
   */
  public static final int wn_file_paths = 0x7f14000d;
}
