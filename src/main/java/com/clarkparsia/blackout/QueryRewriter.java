package com.clarkparsia.blackout;

import com.clarkparsia.pellet.api.kb.KnowledgeBase;
import com.clarkparsia.pellet.api.query.SelectQuery;
import com.clarkparsia.pellet.api.term.entity.NamedClass;
import com.clarkparsia.pellet.api.term.entity.NamedEntity;
import com.clarkparsia.pellet.api.term.entity.Property;
import com.clarkparsia.pellet.api.term.rule.Rule;
import com.complexible.common.base.Options;
import com.google.common.collect.ImmutableList;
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
			aResult.add(ClauseUtilities.condense(aClause, aDeadline));
		}
		final List<Clause> aRewriting = Lists.newArrayList(aResult);
		if (theOptions.get(RewriterOptions.SORT_RESULT)) {
			Collections.sort(aRewriting);
		}
		return aRewriting;
	}
}
