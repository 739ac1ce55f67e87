// Stand-in for the reasoner's object property.
package com.clarkparsia.pellet.api.term.entity;

/**
 * The reasoner's object property.
 */
public interface ObjectProperty extends Property {
}
