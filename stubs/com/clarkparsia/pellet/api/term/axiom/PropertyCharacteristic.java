// Stand-in base of the reasoner's axioms about one property, such as Transitive.
package com.clarkparsia.pellet.api.term.axiom;

import com.clarkparsia.pellet.api.term.AbstractTerm;
import com.clarkparsia.pellet.api.term.entity.Property;

/**
 * An axiom that gives a property a characteristic.
 */
public abstract class PropertyCharacteristic<P extends Property> extends AbstractTerm implements Axiom {
	/**
	 * Creates the axiom about theProperty.
	 */
	protected PropertyCharacteristic(final P theProperty) {
		super(null, theProperty);
	}

	/**
	 * Returns the property.
	 */
	public P getProperty() {
		return arg(0);
	}
}
