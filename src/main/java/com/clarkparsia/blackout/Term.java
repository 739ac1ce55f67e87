package com.clarkparsia.blackout;

import com.clarkparsia.pellet.api.term.entity.NamedEntity;
import com.complexible.common.base.Copyable;
import com.complexible.common.util.ListComparator;
import com.google.common.base.Preconditions;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Map;

/**
 * <p>Represents a term appearing in a clause. Terms are immutable objects representing 
 * variables, individual constants, literals and functional terms.</p>
 *  
 */
public abstract class Term implements Copyable<Term>, Comparable<Term> {
	
	protected static final List<Term> NO_ARGUMENTS = ImmutableList.<Term>of();
	
	protected final TermType mType;
	
	protected final String mName;
	
	protected final ImmutableList<Term> mArguments;
	
	private final int mDepth;

	/**
	 * Lazily filled cache, excluded from equals, hashCode and compareTo.
	 */
	private NamedEntity mOrtizEntity;
		
	protected Term(final String theName, final TermType theType, final Iterable<Term> theArguments) {
		Preconditions.checkNotNull(theType);
		Preconditions.checkNotNull(theName);
		Preconditions.checkNotNull(theArguments);
	
		mType = theType;
		mName = theName;
		mArguments = ImmutableList.copyOf(theArguments);
		
		// Depth is computed after mArguments is assigned, because getDepth reads the arguments
		// through getArity.
		mDepth = getDepth(this);
	}
	
	protected Term(final Term theTerm) {
		this.mType = theTerm.mType;
		this.mName = theTerm.mName;
		// The immutable list is shared rather than copied.
		this.mArguments = theTerm.getArguments();
		this.mDepth = theTerm.mDepth;
	}
	
	public int compareTo(Term theTerm) {
		// Orders by name, type, depth, then arguments. Equal terms can still compare non-zero when
		// depth or arguments differ.
		return ComparisonChain.start()
				.compare(mName, theTerm.mName)
				.compare(mType, theTerm.mType)
				.compare(mDepth, theTerm.mDepth)
				.compare(mArguments, theTerm.mArguments, ListComparator.<Term>create())
				.result();
	}

	/**
	 * Only the three assertion types produce an entity. Any other type returns null every time.
	 */
	protected NamedEntity getOrtizObject() {
		if (mOrtizEntity == null) {
			if (mType == TermType.CLASS_ASSERTION) {
				mOrtizEntity = com.clarkparsia.pellet.api.term.TermFactory.namedClass(mName);
			}
			if (mType == TermType.OBJECT_PROPERTY_ASSERTION) {
				mOrtizEntity = com.clarkparsia.pellet.api.term.TermFactory.namedObjectProperty(mName);
			}
			if (mType == TermType.DATA_PROPERTY_ASSERTION) {
				mOrtizEntity = com.clarkparsia.pellet.api.term.TermFactory.namedDataProperty(mName);
			}
		}
		
		return mOrtizEntity;
	}
	
	/**
	 * Returns the arity of the term (the number of subterms). 
	 * @return arity
	 */
	public final int getArity() {
		return mArguments.size();
	}
	
	/**
	 * Returns the sub term of this term at the index.
	 * @param theIndex index (from 0)
	 * @return the term at the index
	 */ 	
	public final Term getArgument(final int theIndex) {
		// An out-of-range index returns null instead of throwing.
		try {
			return mArguments.get(theIndex);
		}
		catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * Returns the list of terms in this term
	 * @return the terms
	 */ 	
	public ImmutableList<Term> getArguments() {
		return mArguments;
	}
	
	/**
	 * Returns true if a term appears somewhere inside the term.
	 * 
	 * @param term of the object.
	 * @return true if the term is contained inside the object.
	 */
	protected final boolean contains(Term term) {
		if (this.equals(term)) {
			return true;
		}

		for (int index = mArguments.size() - 1; index >= 0; index--) {
			if (mArguments.get(index).contains(term)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Applies the variable substitution to the term, returning a new object.
	 * 
	 * @param theSubstitution
	 *            The substitution
	 * @return A new term with the variables substituted
	 */
	public abstract Term apply(final Substitution theSubstitution);
	
	/**
	 *
	 * @param theOffset The amount to offset the variables
	 * @return A new term with the variables offset
	 */
	public abstract Term offsetVariables(int theOffset);

    protected abstract Term renameVariables(Map<Variable, Integer> theVariables);
	
	public abstract List<Variable> getVariables();
	
	public abstract boolean containsFunctionalTerms();
	
	/**
	 * Returns the depth of the term.
	 * @return the depth 
	 */
	protected final int getDepth() {
		return mDepth;
	}
	
	/**
	 * A leaf has depth 0, so f(x, g(y)) has depth 2.
	 */
	protected static int getDepth(final Term theTerm) {
		if (theTerm.getArity() == 0) {
			return 0;
		}
		else {
			// Arity is above zero here, so the MIN_VALUE start is always replaced.
			int aMax = Integer.MIN_VALUE;
			for (int i = 0; i < theTerm.getArity(); i++) {
				int aDepth = getDepth(theTerm.getArgument(i));
				if (aDepth > aMax) {
					aMax = aDepth;
				}
			}
			return aMax + 1;
		}
	}

	
	public final String getName() {
		return mName;
	}
	
	public final TermType getType() {
		return mType;
	}
	
	
	private boolean canEquals(Object theTerm){
	    return theTerm instanceof Term;
	}



	@Override
	public boolean equals(Object theObject) {
		if (this == theObject) return true;
		if (!(theObject instanceof Term)) return false;
		Term aTerm = (Term) theObject;
		// Equality uses type and name only, matching hashCode. Arguments and depth are ignored.
		return aTerm.canEquals(this) &&
		       mType == aTerm.mType &&
		       mName.equals(aTerm.mName);
	}
	                                                              
	@Override
	public int hashCode() {
		int aResult = mType != null ? mType.hashCode() : 0;
		aResult = 31 * aResult + (mName != null ? mName.hashCode() : 0);
		return aResult;
	}

}
