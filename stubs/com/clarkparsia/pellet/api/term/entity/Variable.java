// Stand-in for the reasoner's variable of a query or a rule.
package com.clarkparsia.pellet.api.term.entity;

/**
 * The reasoner's variable of a query or a rule.
 */
public interface Variable extends Entity {
}
