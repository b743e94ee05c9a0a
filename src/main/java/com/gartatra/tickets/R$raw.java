package com.gartatra.tickets;

/**
 * Raw resource ID for the bundled city data file.
 */
public final class R$raw {
    public static int city = 2131755008;
}
