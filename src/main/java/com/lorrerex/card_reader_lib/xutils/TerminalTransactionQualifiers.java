/*
 * Holds a four-byte qualifier array, zero-filled at creation.
 */
package com.lorrerex.card_reader_lib.xutils;

public class TerminalTransactionQualifiers {
    public byte[] qualifiers = new byte[4];
}
