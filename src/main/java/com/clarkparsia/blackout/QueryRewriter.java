package com.clarkparsia.blackout;

import com.clarkparsia.pellet.api.kb.KnowledgeBase;
import com.clarkparsia.pellet.api.query.SelectQuery;
import com.clarkparsia.pellet.api.term.entity.NamedClass;
import com.clarkparsia.pellet.api.term.entity.NamedEntity;
import com.clarkparsia.pellet.api.term.entity.Property;
import com.clarkparsia.pellet.api.term.rule.Rule;
import com.complexible.common.base.Options;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Rewrites a conjunctive query over the SWRL rules of a knowledge base into clauses that read only
 * the data: the query is unfolded over the rules and the views of the classes and properties.
 */
public final class QueryRewriter {

	private QueryRewriter() {
	}

	/**
	 * Rewrites the query.
	 *
	 * @param theQuery the query
	 * @param theKB the knowledge base whose rules and told hierarchy are used
	 * @param theDataOracle tells which predicates the data holds facts of
	 * @param theOptions the {@link RewriterOptions}
	 * @return the clauses of the rewritten query
	 * @throws InvalidQueryException if the query holds an atom that cannot be rewritten
	 */
	public static List<Clause> rewrite(final SelectQuery theQuery, final KnowledgeBase theKB, final DataOracle theDataOracle,
	                                   final Options theOptions) throws InvalidQueryException {
		final QueryClausificationVisitor aQueryVisitor = new QueryClausificationVisitor(theQuery, theQuery.getVars());
		theQuery.getAtom().accept(aQueryVisitor);
		final Set<Clause> aClauses = Sets.newLinkedHashSet(ImmutableList.of(aQueryVisitor.getResult()));

		for (Rule aRule : theKB.getRules()) {
			final RuleAtomClausificationVisitor aRuleVisitor = new RuleAtomClausificationVisitor();
			aRuleVisitor.setBody(true);
			for (com.clarkparsia.pellet.api.term.Term aAtom : aRule.getBody()) {
				aAtom.accept(aRuleVisitor);
			}
			final Term[] aBody = aRuleVisitor.getResult();
			aRuleVisitor.setBody(false);
			for (com.clarkparsia.pellet.api.term.Term aAtom : aRule.getHead()) {
				aAtom.accept(aRuleVisitor);
			}
			// A rule with an atom that cannot be translated has no result and is left out.
			final Term[] aHead = aRuleVisitor.getResult();
			for (int i = 0; aHead != null && i < aHead.length; i++) {
				aClauses.add(new Clause(aHead[i], Arrays.asList(aBody)));
			}
		}

		// Each class and property gets the clause P(x..) :- view(P(x..)), so that its data stays
		// reachable once the rules that define it are unfolded.
		final Set<NamedEntity> aPredicates = Sets.newLinkedHashSet();
		for (Clause aClause : aClauses) {
			for (Term aAtom : Iterables.concat(ImmutableList.of(aClause.getHead()), aClause.getBody())) {
				if (aAtom.getOrtizObject() != null) {
					aPredicates.add(aAtom.getOrtizObject());
				}
			}
		}
		for (NamedEntity aPredicate : aPredicates) {
			final FunctionalTerm aView = aPredicate instanceof NamedClass
			                             ? OrtizTermFactory.view((NamedClass) aPredicate, TermFactory.variable(0))
			                             : OrtizTermFactory.view((Property) aPredicate, TermFactory.variable(0), TermFactory.variable(1));
			aClauses.add(new Clause(aView.getArgument(0), ImmutableList.<Term>of(aView)));
		}

		final Set<Clause> aResult = Sets.newLinkedHashSet();
		final long aDeadline = System.currentTimeMillis() + theOptions.get(RewriterOptions.CONDENSATION_TIMEOUT);
		for (Clause aClause : Saturator.unfoldGreedily(aClauses, theDataOracle, theKB, theOptions)) {
			aResult.add(condense(aClause, aDeadline));
		}
		final List<Clause> aRewriting = Lists.newArrayList(aResult);
		if (theOptions.get(RewriterOptions.SORT_RESULT)) {
			Collections.sort(aRewriting);
		}
		return aRewriting;
	}

	/**
	 * Drops the body atoms that the rest of the clause makes redundant: an atom goes when the whole
	 * clause subsumes the clause without it. Stops at the deadline.
	 */
	private static Clause condense(final Clause theClause, final long theDeadline) {
		for (Term aAtom : theClause.getBody()) {
			if (System.currentTimeMillis() > theDeadline) {
				break;
			}
			final List<Term> aBody = Lists.newArrayList(theClause.getBody());
			aBody.remove(aAtom);
			final Clause aSmaller = new Clause(theClause.getHead(), aBody);
			if (ClauseUtilities.isSubsumed(aSmaller, ImmutableSet.of(theClause))) {
				return condense(aSmaller, theDeadline);
			}
		}
		return theClause;
	}
}
