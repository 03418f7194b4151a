/*
 * Declares an empty public class with no fields, methods or state.
 */
package net.melvetor.aroulette2017;

public class starter {
}
