package com.clarkparsia.blackout;

/**
 * A clause with its selected atoms: at most one body atom, or the head.
 */
final class SelectionInfo {

	private final Clause mClause;

	private final Term mSelectedBodyAtom;

	private final boolean mHeadSelected;

	SelectionInfo(final Clause theClause, final Term theSelectedBodyAtom, final boolean theHeadSelected) {
		mClause = theClause;
		mSelectedBodyAtom = theSelectedBodyAtom;
		mHeadSelected = theHeadSelected;
	}

	Clause getClause() {
		return mClause;
	}

	/**
	 * Returns the selected body atom, or null.
	 */
	Term getSelectedBodyAtom() {
		return mSelectedBodyAtom;
	}

	boolean isHeadSelected() {
		return mHeadSelected;
	}

	boolean isNothingSelected() {
		return mSelectedBodyAtom == null && !mHeadSelected;
	}
}
