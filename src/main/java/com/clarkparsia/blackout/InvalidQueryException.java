package com.clarkparsia.blackout;

/**
 * Thrown when a query holds an atom that cannot be turned into a clause.
 */
public class InvalidQueryException extends Exception {
}
