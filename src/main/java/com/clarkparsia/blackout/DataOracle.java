package com.clarkparsia.blackout;

/**
 * Tells whether the data holds anything for the predicate of an atom that no clause defines. The
 * caller that holds the data hands it in.
 */
public interface DataOracle {

	/**
	 * Returns true if the data may hold facts of the atom's predicate.
	 *
	 * @param theAtom an atom, such as the view of a class or property
	 * @return false if the data holds none
	 */
	boolean hasData(Term theAtom);
}
