package com.clarkparsia.blackout;

/**
 * Chooses the atoms of a clause that resolution may work on.
 */
interface SelectionFunction {

	/**
	 * Returns the clause with its selected atoms.
	 */
	SelectionInfo selectAtoms(Clause theClause);
}
