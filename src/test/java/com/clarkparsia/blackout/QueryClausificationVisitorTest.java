/*
 * Turns a select query into one clause by visiting its atom with a visitor built from the query
 * and its selected variables. The tests then check the clause's string form and the types of its
 * body atoms. Variables are numbered from X0: the expected strings show selected variables taking
 * the first indexes in select order, with the others after them. An unsupported atom or an empty
 * conjunction makes clausification fail with InvalidQueryException.
 */
package com.clarkparsia.blackout;

import static org.junit.Assert.assertEquals;

import com.clarkparsia.pellet.api.query.SelectQuery;
import com.clarkparsia.pellet.api.term.axiom.NegativeObjectPropertyAssertion;
import com.clarkparsia.pellet.api.term.axiom.ObjectPropertyAssertion;
import com.clarkparsia.pellet.api.term.axiom.SubClassOf;
import com.clarkparsia.pellet.api.term.axiom.TypeAssertion;
import com.clarkparsia.pellet.api.term.entity.ClassVariable;
import com.clarkparsia.pellet.api.term.entity.IndividualVariable;
import com.clarkparsia.pellet.api.term.entity.NamedClass;
import com.clarkparsia.pellet.api.term.entity.NamedObjectProperty;
import com.clarkparsia.pellet.api.term.entity.ObjectPropertyVariable;
import com.clarkparsia.pellet.api.term.query.QueryAnd;
import com.google.common.collect.ImmutableList;

import org.junit.Test;

/**
 * Tests the translation of a select query into its clause by {@link QueryClausificationVisitor}.
 */
public class QueryClausificationVisitorTest {

	private static final NamedClass A = new NamedClass("A");

	private static final NamedObjectProperty R = new NamedObjectProperty("R");

	private static final IndividualVariable X = new IndividualVariable("x");

	private static final IndividualVariable Y = new IndividualVariable("y");

	/**
	 * Visits the query and returns its clause, as the rewriter does.
	 */
	private static Clause clausify(final SelectQuery theQuery) throws InvalidQueryException {
		// The selected variables go in with the query; the expected heads below show them numbered
		// before any other variable.
		final QueryClausificationVisitor aVisitor = new QueryClausificationVisitor(theQuery, theQuery.getVars());
		theQuery.getAtom().accept(aVisitor);
		// The result is read only after the whole atom has been visited. Either the visit or
		// getResult may raise InvalidQueryException, so the helper declares it.
		return aVisitor.getResult();
	}

	@Test(expected = InvalidQueryException.class)
	public void unsupportedAtomFailsEvenWhenSupportedAtomsFollow() throws InvalidQueryException {
		// The unsupported negative assertion comes first and a supported type assertion follows,
		// yet the exception is still expected: one bad atom rejects the whole query.
		clausify(new SelectQuery(ImmutableList.of(X), new QueryAnd(new NegativeObjectPropertyAssertion(X, R, Y), new TypeAssertion(A, X))));
	}

	@Test(expected = InvalidQueryException.class)
	public void emptyConjunctionFails() throws InvalidQueryException {
		// A conjunction with no atoms leaves the clause without a body, and the query is rejected.
		clausify(new SelectQuery(ImmutableList.of(X), new QueryAnd()));
	}

	@Test
	public void predicateVariablesGiveFactAndTypeAtoms() throws InvalidQueryException {
		final ObjectPropertyVariable aP = new ObjectPropertyVariable("p");
		final ClassVariable aC = new ClassVariable("c");
		final Clause aClause = clausify(new SelectQuery(ImmutableList.of(X, aP, aC),
		                                                new QueryAnd(new ObjectPropertyAssertion(X, aP, Y), new TypeAssertion(aC, X))));

		// Worked numbering: x, p and c are selected and become X0, X1 and X2, and y, which is not
		// selected, becomes X3. A property variable turns the assertion into a FACT atom over
		// subject, property and object, and a class variable gives TYPE over individual and class.
		assertEquals("q(X0, X1, X2) :- FACT(X0, X1, X3), TYPE(X0, X2)", aClause.toString());
		assertEquals(TermType.FACT_OBJECT_PROPERTY_ASSERTION, aClause.getBody().get(0).getType());
		assertEquals(TermType.TYPE_ASSERTION, aClause.getBody().get(1).getType());
	}

	@Test
	public void subClassOfGivesTBoxAtom() throws InvalidQueryException {
		final ClassVariable aC = new ClassVariable("c");
		final Clause aClause = clausify(new SelectQuery(ImmutableList.of(aC), new QueryAnd(new SubClassOf(aC, A))));

		// A subclass axiom with a class variable becomes a TBOX atom whose middle argument is the
		// subClassOf property, typed META_PROPERTY, followed by the named class A.
		assertEquals("q(X0) :- TBOX(X0, http://www.w3.org/2000/01/rdf-schema#subClassOf, A)", aClause.toString());
		final Term aAtom = aClause.getBody().get(0);
		assertEquals(TermType.CLASS_TO_CLASS_ASSERTION, aAtom.getType());
		assertEquals(TermType.META_PROPERTY, aAtom.getArgument(1).getType());
	}

	@Test
	public void sharedVariableJoinsAtomsAndHeadKeepsSelectOrder() throws InvalidQueryException {
		final Clause aClause = clausify(new SelectQuery(ImmutableList.of(Y, X),
		                                                new QueryAnd(new ObjectPropertyAssertion(X, R, Y), new TypeAssertion(A, Y))));

		// y is selected first, so y is X0 and x is X1, and R(x, y) prints as R(X1, X0). The shared
		// y joins R with A(X0).
		assertEquals("q(X0, X1) :- R(X1, X0), A(X0)", aClause.toString());
	}

	@Test
	public void selectedVariableWithoutAtomIsLeftOutOfHead() throws InvalidQueryException {
		final Clause aClause = clausify(new SelectQuery(ImmutableList.of(X, Y), new QueryAnd(new TypeAssertion(A, X))));

		// y is selected, but no atom mentions it, so the head holds only X0.
		assertEquals("q(X0) :- A(X0)", aClause.toString());
	}
}
