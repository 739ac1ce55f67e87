// Stand-in for the reasoner's data property.
package com.clarkparsia.pellet.api.term.entity;

/**
 * The reasoner's data property.
 */
public interface DataProperty extends Property {
}
