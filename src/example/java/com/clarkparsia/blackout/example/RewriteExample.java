/*
 * Builds a small ontology by hand: five classes, three properties, variables and two SWRL rules.
 * Each of six profile filters visits the same five axioms and prints what it kept. A select query
 * is then rewritten over a knowledge base made of the two rules and one sub-class axiom. A data
 * oracle answers from a fixed set of names, and each clause of the rewriting is printed.
 */
package com.clarkparsia.blackout.example;

import com.clarkparsia.blackout.ALLFilter;
import com.clarkparsia.blackout.Clause;
import com.clarkparsia.blackout.DataOracle;
import com.clarkparsia.blackout.ELFilter;
import com.clarkparsia.blackout.InvalidQueryException;
import com.clarkparsia.blackout.ProfileFilter;
import com.clarkparsia.blackout.QLFilter;
import com.clarkparsia.blackout.QueryRewriter;
import com.clarkparsia.blackout.RDFSFilter;
import com.clarkparsia.blackout.RLFilter;
import com.clarkparsia.blackout.RewriterOptions;
import com.clarkparsia.blackout.Term;
import com.clarkparsia.pellet.api.kb.KnowledgeBase;
import com.clarkparsia.pellet.api.query.SelectQuery;
import com.clarkparsia.pellet.api.term.axiom.Axiom;
import com.clarkparsia.pellet.api.term.axiom.DataPropertyAssertion;
import com.clarkparsia.pellet.api.term.axiom.ObjectPropertyAssertion;
import com.clarkparsia.pellet.api.term.axiom.ObjectPropertyRange;
import com.clarkparsia.pellet.api.term.axiom.SubClassOf;
import com.clarkparsia.pellet.api.term.axiom.TypeAssertion;
import com.clarkparsia.pellet.api.term.builtins.Classes;
import com.clarkparsia.pellet.api.term.builtins.Datatypes;
import com.clarkparsia.pellet.api.term.entity.IndividualVariable;
import com.clarkparsia.pellet.api.term.entity.LiteralVariable;
import com.clarkparsia.pellet.api.term.entity.NamedClass;
import com.clarkparsia.pellet.api.term.entity.NamedDataProperty;
import com.clarkparsia.pellet.api.term.entity.NamedIndividual;
import com.clarkparsia.pellet.api.term.entity.NamedObjectProperty;
import com.clarkparsia.pellet.api.term.entity.ObjectSome;
import com.clarkparsia.pellet.api.term.entity.TypedLiteral;
import com.clarkparsia.pellet.api.term.function.Function;
import com.clarkparsia.pellet.api.term.function.FunctionEval;
import com.clarkparsia.pellet.api.term.function.FunctionFilter;
import com.clarkparsia.pellet.api.term.query.QueryAnd;
import com.clarkparsia.pellet.api.term.rule.Rule;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Does the host's part: filters a few axioms by profile, then rewrites a query over two rules.
 */
public final class RewriteExample {

	private RewriteExample() {
	}

	/**
	 * Runs the example and prints what each filter keeps and the rewritten query.
	 */
	public static void main(final String[] theArgs) throws InvalidQueryException {
		final NamedClass aPerson = new NamedClass("Person");
		final NamedClass aStudent = new NamedClass("Student");
		final NamedClass aAdult = new NamedClass("Adult");
		final NamedClass aVoter = new NamedClass("Voter");
		final NamedObjectProperty aCitizenOf = new NamedObjectProperty("citizenOf");
		final NamedObjectProperty aLivesIn = new NamedObjectProperty("livesIn");
		final NamedDataProperty aAge = new NamedDataProperty("age");
		final IndividualVariable aX = new IndividualVariable("x");
		final IndividualVariable aY = new IndividualVariable("y");
		final LiteralVariable aA = new LiteralVariable("a");

		// Adult(x) holds for a Person whose age a passes the built-in filter greaterThan(a, 18).
		// The filter tests a and binds nothing.
		final Rule aAdultRule = new Rule(ImmutableList.of(new TypeAssertion(aAdult, aX)),
		                                 ImmutableList.of(new TypeAssertion(aPerson, aX), new DataPropertyAssertion(aX, aAge, aA),
		                                                  new FunctionFilter(new FunctionEval(new Function("swrlb:greaterThan"), aA,
		                                                                                      new TypedLiteral("18", Datatypes.INTEGER)))));
		// Voter(x) needs Adult(x) and citizenOf some y. This rule, the first rule and the query
		// share the names x and y without clashing, because each Clause renumbers its variables by
		// first appearance.
		final Rule aVoterRule = new Rule(ImmutableList.of(new TypeAssertion(aVoter, aX)),
		                                 ImmutableList.of(new TypeAssertion(aAdult, aX), new ObjectPropertyAssertion(aX, aCitizenOf, aY)));
		// Kept in a variable because it serves both as a filtered axiom and as the told hierarchy
		// of the knowledge base.
		final SubClassOf aStudentIsPerson = new SubClassOf(aStudent, aPerson);

		// A Rule is an Axiom too, so it passes through the filters alongside the class and
		// property axioms.
		final Axiom[] aAxioms = {
			aStudentIsPerson,
			new SubClassOf(new ObjectSome(aCitizenOf, Classes.THING), aPerson),
			new ObjectPropertyRange(aLivesIn, new NamedClass("Place")),
			new TypeAssertion(aStudent, new NamedIndividual("alice")),
			aAdultRule
		};
		// Each filter instance is used once. It gathers results over all five accept calls and is
		// read only afterwards.
		for (ProfileFilter aFilter : ImmutableList.of(new ProfileFilter(), new RDFSFilter(), new QLFilter(), new ELFilter(), new RLFilter(),
		                                              new ALLFilter())) {
			for (Axiom aAxiom : aAxioms) {
				aAxiom.accept(aFilter);
			}
			System.out.println(aFilter.getClass().getSimpleName() + " keeps " + aFilter.getResult());
		}

		// The data holds persons, students, ages, citizenships and homes, but no adults or voters.
		final Set<String> aStored = ImmutableSet.of("Person", "Student", "age", "citizenOf", "livesIn");
		// Answers by the atom's name alone. Any name outside the set counts as having no data,
		// which lets the rewriter drop clauses that read an undefined predicate with no data.
		final DataOracle aOracle = new DataOracle() {
			public boolean hasData(final Term theAtom) {
				return aStored.contains(theAtom.getName());
			}
		};
		// x is the only distinguished variable. y stays existential, so a clause counts as an
		// answer only through x.
		final SelectQuery aQuery = new SelectQuery(ImmutableList.of(aX),
		                                           new QueryAnd(new TypeAssertion(aVoter, aX), new ObjectPropertyAssertion(aX, aLivesIn, aY)));
		System.out.println("Rewriting of " + aQuery.getVars() + " where " + aQuery.getAtom() + ":");
		// Voter and Adult are unfolded through the two rules. The options decide the condensation
		// time limit and whether the clauses come back sorted.
		for (Clause aClause : QueryRewriter.rewrite(aQuery, new KnowledgeBase(aAdultRule, aVoterRule, aStudentIsPerson), aOracle,
		                                            RewriterOptions.DEFAULT)) {
			System.out.println("  " + aClause);
		}
	}
}
