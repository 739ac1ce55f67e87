// Stand-in for the reasoner's data range.
package com.clarkparsia.pellet.api.term.entity;

/**
 * The reasoner's data range.
 */
public interface Datatype extends Entity {
}
