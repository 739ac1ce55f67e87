/*
 * Base visitor that collects accepted axioms into an insertion-ordered set, keeping each SWRL rule
 * it visits and logging a warning for terms routed to defaultVisit.
 */
package com.clarkparsia.blackout;

import com.clarkparsia.pellet.api.term.axiom.Axiom;
import com.clarkparsia.pellet.api.term.rule.Rule;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;
import com.google.common.collect.Sets;

import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProfileFilter extends BaseTermVisitorVoid {
	/**
	 * A linked set keeps visit order and drops duplicates.
	 */
	protected Set<Axiom> mProfileAxioms = Sets.newLinkedHashSet();
	protected static final Logger LOGGER = LoggerFactory.getLogger( ProfileFilter.class );

	public void defaultVisit(com.clarkparsia.pellet.api.term.Term term) {
		LOGGER.warn( "Unsupported axiom: {} ", term.toString() );
	}

	public void visit( Rule axiom ) {
		mProfileAxioms.add( axiom );
	}

	public Set<Axiom> getResult() {
		return mProfileAxioms;
	}
}
