// Stand-in for the reasoner's literal.
package com.clarkparsia.pellet.api.term.entity;

/**
 * The reasoner's literal.
 */
public interface Literal extends Entity {
}
