// Stand-in for the reasoner's term visitor.
package com.clarkparsia.pellet.api.term.visitor;

import com.clarkparsia.pellet.api.term.Term;
import com.clarkparsia.pellet.api.term.axiom.AnnotationPropertyDomain;
import com.clarkparsia.pellet.api.term.axiom.AnnotationPropertyRange;
import com.clarkparsia.pellet.api.term.axiom.Asymmetric;
import com.clarkparsia.pellet.api.term.axiom.DataFunctional;
import com.clarkparsia.pellet.api.term.axiom.DataPropertyAssertion;
import com.clarkparsia.pellet.api.term.axiom.DataPropertyDomain;
import com.clarkparsia.pellet.api.term.axiom.DataPropertyRange;
import com.clarkparsia.pellet.api.term.axiom.DatatypeDefinition;
import com.clarkparsia.pellet.api.term.axiom.Declaration;
import com.clarkparsia.pellet.api.term.axiom.DifferentIndividuals;
import com.clarkparsia.pellet.api.term.axiom.DisjointClasses;
import com.clarkparsia.pellet.api.term.axiom.DisjointDataProperties;
import com.clarkparsia.pellet.api.term.axiom.DisjointObjectProperties;
import com.clarkparsia.pellet.api.term.axiom.EntityAnnotation;
import com.clarkparsia.pellet.api.term.axiom.EquivalentClasses;
import com.clarkparsia.pellet.api.term.axiom.EquivalentDataProperties;
import com.clarkparsia.pellet.api.term.axiom.EquivalentObjectProperties;
import com.clarkparsia.pellet.api.term.axiom.HasKey;
import com.clarkparsia.pellet.api.term.axiom.InverseProperties;
import com.clarkparsia.pellet.api.term.axiom.Irreflexive;
import com.clarkparsia.pellet.api.term.axiom.NegativeDataPropertyAssertion;
import com.clarkparsia.pellet.api.term.axiom.NegativeObjectPropertyAssertion;
import com.clarkparsia.pellet.api.term.axiom.ObjectFunctional;
import com.clarkparsia.pellet.api.term.axiom.ObjectInverseFunctional;
import com.clarkparsia.pellet.api.term.axiom.ObjectPropertyAssertion;
import com.clarkparsia.pellet.api.term.axiom.ObjectPropertyDomain;
import com.clarkparsia.pellet.api.term.axiom.ObjectPropertyRange;
import com.clarkparsia.pellet.api.term.axiom.Reflexive;
import com.clarkparsia.pellet.api.term.axiom.SameIndividual;
import com.clarkparsia.pellet.api.term.axiom.SubAnnotationPropertyOf;
import com.clarkparsia.pellet.api.term.axiom.SubClassOf;
import com.clarkparsia.pellet.api.term.axiom.SubDataPropertyOf;
import com.clarkparsia.pellet.api.term.axiom.SubObjectPropertyChain;
import com.clarkparsia.pellet.api.term.axiom.SubObjectPropertyOf;
import com.clarkparsia.pellet.api.term.axiom.Symmetric;
import com.clarkparsia.pellet.api.term.axiom.Transitive;
import com.clarkparsia.pellet.api.term.axiom.TypeAssertion;
import com.clarkparsia.pellet.api.term.function.FunctionBind;
import com.clarkparsia.pellet.api.term.function.FunctionFilter;
import com.clarkparsia.pellet.api.term.query.DirectSubClassOf;
import com.clarkparsia.pellet.api.term.query.DirectSubDataPropertyOf;
import com.clarkparsia.pellet.api.term.query.DirectSubObjectPropertyOf;
import com.clarkparsia.pellet.api.term.query.DirectTypeAssertion;
import com.clarkparsia.pellet.api.term.query.QueryAnd;
import com.clarkparsia.pellet.api.term.query.StrictSubClassOf;
import com.clarkparsia.pellet.api.term.query.StrictSubDataPropertyOf;
import com.clarkparsia.pellet.api.term.query.StrictSubObjectPropertyOf;
import com.clarkparsia.pellet.api.term.rule.Rule;

/**
 * Stand-in for the reasoner's term visitor: each visit method hands the term to defaultVisit unless a
 * subclass overrides it.
 */
public abstract class BaseTermVisitorVoid {
	/**
	 * Called for each term that the visitor has no visit method of its own for.
	 */
	public abstract void defaultVisit(Term theTerm);

	/**
	 * Visits a AnnotationPropertyDomain.
	 */
	public void visit(final AnnotationPropertyDomain theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a AnnotationPropertyRange.
	 */
	public void visit(final AnnotationPropertyRange theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a Asymmetric.
	 */
	public void visit(final Asymmetric theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a DataFunctional.
	 */
	public void visit(final DataFunctional theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a DataPropertyAssertion.
	 */
	public void visit(final DataPropertyAssertion theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a DataPropertyDomain.
	 */
	public void visit(final DataPropertyDomain theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a DataPropertyRange.
	 */
	public void visit(final DataPropertyRange theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a DatatypeDefinition.
	 */
	public void visit(final DatatypeDefinition theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a Declaration.
	 */
	public void visit(final Declaration theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a DifferentIndividuals.
	 */
	public void visit(final DifferentIndividuals theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a DirectSubClassOf.
	 */
	public void visit(final DirectSubClassOf theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a DirectSubDataPropertyOf.
	 */
	public void visit(final DirectSubDataPropertyOf theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a DirectSubObjectPropertyOf.
	 */
	public void visit(final DirectSubObjectPropertyOf theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a DirectTypeAssertion.
	 */
	public void visit(final DirectTypeAssertion theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a DisjointClasses.
	 */
	public void visit(final DisjointClasses theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a DisjointDataProperties.
	 */
	public void visit(final DisjointDataProperties theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a DisjointObjectProperties.
	 */
	public void visit(final DisjointObjectProperties theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a EntityAnnotation.
	 */
	public void visit(final EntityAnnotation theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a EquivalentClasses.
	 */
	public void visit(final EquivalentClasses theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a EquivalentDataProperties.
	 */
	public void visit(final EquivalentDataProperties theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a EquivalentObjectProperties.
	 */
	public void visit(final EquivalentObjectProperties theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a FunctionBind.
	 */
	public void visit(final FunctionBind theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a FunctionFilter.
	 */
	public void visit(final FunctionFilter theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a HasKey.
	 */
	public void visit(final HasKey theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a InverseProperties.
	 */
	public void visit(final InverseProperties theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a Irreflexive.
	 */
	public void visit(final Irreflexive theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a NegativeDataPropertyAssertion.
	 */
	public void visit(final NegativeDataPropertyAssertion theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a NegativeObjectPropertyAssertion.
	 */
	public void visit(final NegativeObjectPropertyAssertion theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a ObjectFunctional.
	 */
	public void visit(final ObjectFunctional theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a ObjectInverseFunctional.
	 */
	public void visit(final ObjectInverseFunctional theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a ObjectPropertyAssertion.
	 */
	public void visit(final ObjectPropertyAssertion theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a ObjectPropertyDomain.
	 */
	public void visit(final ObjectPropertyDomain theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a ObjectPropertyRange.
	 */
	public void visit(final ObjectPropertyRange theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a QueryAnd.
	 */
	public void visit(final QueryAnd theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a Reflexive.
	 */
	public void visit(final Reflexive theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a Rule.
	 */
	public void visit(final Rule theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a SameIndividual.
	 */
	public void visit(final SameIndividual theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a StrictSubClassOf.
	 */
	public void visit(final StrictSubClassOf theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a StrictSubDataPropertyOf.
	 */
	public void visit(final StrictSubDataPropertyOf theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a StrictSubObjectPropertyOf.
	 */
	public void visit(final StrictSubObjectPropertyOf theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a SubAnnotationPropertyOf.
	 */
	public void visit(final SubAnnotationPropertyOf theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a SubClassOf.
	 */
	public void visit(final SubClassOf theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a SubDataPropertyOf.
	 */
	public void visit(final SubDataPropertyOf theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a SubObjectPropertyChain.
	 */
	public void visit(final SubObjectPropertyChain theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a SubObjectPropertyOf.
	 */
	public void visit(final SubObjectPropertyOf theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a Symmetric.
	 */
	public void visit(final Symmetric theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a Transitive.
	 */
	public void visit(final Transitive theTerm) {
		defaultVisit(theTerm);
	}

	/**
	 * Visits a TypeAssertion.
	 */
	public void visit(final TypeAssertion theTerm) {
		defaultVisit(theTerm);
	}
}
