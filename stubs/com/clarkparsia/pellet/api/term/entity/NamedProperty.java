// Stand-in for the reasoner's named property.
package com.clarkparsia.pellet.api.term.entity;

/**
 * The reasoner's named property.
 */
public interface NamedProperty extends Property, NamedEntity {
}
