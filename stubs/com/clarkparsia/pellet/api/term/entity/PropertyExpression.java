// Stand-in for the reasoner's property expression.
package com.clarkparsia.pellet.api.term.entity;

/**
 * The reasoner's property expression.
 */
public interface PropertyExpression extends Entity {
}
