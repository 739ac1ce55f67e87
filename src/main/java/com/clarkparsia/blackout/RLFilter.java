package com.clarkparsia.blackout;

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
import com.clarkparsia.pellet.api.term.axiom.SameIndividual;
import com.clarkparsia.pellet.api.term.axiom.SubAnnotationPropertyOf;
import com.clarkparsia.pellet.api.term.axiom.SubClassOf;
import com.clarkparsia.pellet.api.term.axiom.SubDataPropertyOf;
import com.clarkparsia.pellet.api.term.axiom.SubObjectPropertyChain;
import com.clarkparsia.pellet.api.term.axiom.SubObjectPropertyOf;
import com.clarkparsia.pellet.api.term.axiom.Symmetric;
import com.clarkparsia.pellet.api.term.axiom.Transitive;
import com.clarkparsia.pellet.api.term.axiom.TypeAssertion;
import com.clarkparsia.pellet.api.term.builtins.Classes;
import com.clarkparsia.pellet.api.term.builtins.DataProperties;
import com.clarkparsia.pellet.api.term.builtins.Datatypes;
import com.clarkparsia.pellet.api.term.builtins.ObjectProperties;
import com.clarkparsia.pellet.api.term.entity.ClassExpression;
import com.clarkparsia.pellet.api.term.entity.DataAll;
import com.clarkparsia.pellet.api.term.entity.DataAnd;
import com.clarkparsia.pellet.api.term.entity.DataHasValue;
import com.clarkparsia.pellet.api.term.entity.DataMax;
import com.clarkparsia.pellet.api.term.entity.DataProperty;
import com.clarkparsia.pellet.api.term.entity.DataSome;
import com.clarkparsia.pellet.api.term.entity.Datatype;
import com.clarkparsia.pellet.api.term.entity.NamedDatatype;
import com.clarkparsia.pellet.api.term.entity.ObjectAll;
import com.clarkparsia.pellet.api.term.entity.ObjectAnd;
import com.clarkparsia.pellet.api.term.entity.ObjectHasValue;
import com.clarkparsia.pellet.api.term.entity.ObjectMax;
import com.clarkparsia.pellet.api.term.entity.ObjectNot;
import com.clarkparsia.pellet.api.term.entity.ObjectOneOf;
import com.clarkparsia.pellet.api.term.entity.ObjectOr;
import com.clarkparsia.pellet.api.term.entity.ObjectProperty;
import com.clarkparsia.pellet.api.term.entity.ObjectSome;
import com.clarkparsia.pellet.api.term.rule.Rule;

/**
 * Collects axioms that can be in an OWL 2 RL ontology
 */
public final class RLFilter extends ProfileFilter {
	/**
	 * Shared by every rejection path; the {} placeholder is filled with the rejected term or axiom
	 * by the logger.
	 */
	private static final String WARNING_MESSAGE = "{} is not a valid OWL 2 RL axiom.";

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void defaultVisit(final Term term) {
		// Any term without its own visit method lands here, so it is only logged and never added
		// to mProfileAxioms.
		LOGGER.warn(WARNING_MESSAGE, term);
	}

	/**
	 * Returns {@code true} if the given expression is allowed to occur as subclass
	 * in a subclass axiom in OWL 2 RL.
	 * 
	 * <pre>
	 * 	C  :=  A  |
	 * 		   ⊓{ C }  |
	 * 		   ⊔{ C }  |
	 * 		   {a1, ..., an}  |
	 * 		   ∃P.C  |
	 * 		   ∃P.{a}  |
	 * 		   ∃S.DR  |
	 * 		   ∃S.{v}
	 * </pre>
	 *
	 * @param sub the sub class expression
	 * @return whether the argument is an allowable type of class expression that can occur on the
	 *         left hand side of a subclass statement in OWL 2 RL
	 */
	private boolean isValidSubClass(final ClassExpression sub) {
		// A
		if (sub.isNamed()) {
			// owl:Thing on its own is rejected here, so callers that want to allow it as a filler
			// must check for it explicitly.
			return !sub.equals(Classes.THING);
		}
		// C  :=  ⊓{ C }
		else if (sub instanceof ObjectAnd) {
			// Every conjunct must itself be a valid subclass; an intersection with no arguments
			// passes.
			for (final ClassExpression arg : ((ObjectAnd) sub).getArgs()) {
				if (!isValidSubClass(arg)) {
					return false;
				}
			}

			return true;
		}
		// C  :=  ⊔{ C }
		else if (sub instanceof ObjectOr) {
			// Every disjunct must itself be a valid subclass, checked with the same rule as
			// intersections.
			for (final ClassExpression arg : ((ObjectOr) sub).getArgs()) {
				if (!isValidSubClass(arg)) {
					return false;
				}
			}

			return true;
		}
		else if (sub instanceof ObjectOneOf) {
			// The listed individuals are not inspected; any enumeration is accepted.
			return true;
		}
		// C  :=  ∃P.C, where the filler may also be owl:Thing
		else if (sub instanceof ObjectSome) {
			// The filler check adds an explicit owl:Thing test because the named-class branch
			// above rejects owl:Thing.
			return isValidObjectProperty(((ObjectSome) sub).getProperty())
			                  && (isValidSubClass(((ObjectSome) sub).getQualification())
			                      || ((ObjectSome) sub).getQualification().equals(Classes.THING));
		}
		// C  :=  ∃P.{a}
		else if (sub instanceof ObjectHasValue) {
			return isValidObjectProperty(((ObjectHasValue) sub).getProperty());
		}
		// C  :=  ∃S.DR
		else if (sub instanceof DataSome) {
			return isValidDataProperty(((DataSome) sub).getProperty())
			                  && isValidDataRange(((DataSome) sub).getQualification());
		}
		// C  :=  ∃S.{v}
		else if (sub instanceof DataHasValue) {
			return isValidDataProperty(((DataHasValue) sub).getProperty());
		}

		// Any other expression kind, such as a universal, a negation or a cardinality restriction,
		// cannot appear on the subclass side.
		return false;
	}

	/**
	 * Returns {@code true} if the given expression is allowed to occur as superclass
	 * in a subclass axiom in OWL 2 RL.
	 * 
	 * <pre>
	 * 	D :=  A  |
	 * 		  ⊓{ D }  |
	 * 		  ¬C  |
	 * 		  ∀P.D  |
	 * 		  ∃P.{a}  |
	 * 		  &lt;= n P.C (n = 0, 1)  |
	 * 		  ∀S.DR  |
	 * 		  ∃S.{v}  |
	 * 		  &lt;= n S.DR  (n = 0, 1)
	 * </pre>
	 *
	 * @param sup the super class expression
	 * @return whether the argument is an allowable type of class expression that can occur on the
	 *         right hand side of a subclass statement in OWL 2 RL
	 */
	private boolean isValidSuperClass(final ClassExpression sup) {
		// A
		if (sup.isNamed()) {
			// As on the subclass side, owl:Thing is not an allowed named superclass.
			return !sup.equals(Classes.THING);
		}
		// D  :=  ⊓{ D }
		else if (sup instanceof ObjectAnd) {
			// Conjuncts are checked with the superclass rules, not the subclass rules.
			for (final ClassExpression arg : ((ObjectAnd) sup).getArgs()) {
				if (!isValidSuperClass(arg)) {
					return false;
				}
			}

			return true;
		}
		// D  :=  ¬C
		else if (sup instanceof ObjectNot) {
			// The negated expression must follow the subclass grammar, so ¬(∀P.C) is rejected even
			// though ∀P.C is a valid superclass.
			return isValidSubClass(((ObjectNot) sup).getArg());
		}
		// D  :=  ∀P.D
		else if (sup instanceof ObjectAll) {
			// The filler recurses into the superclass rules, so ∀P.∀Q.A passes when A is named and
			// not owl:Thing.
			return isValidObjectProperty(((ObjectAll) sup).getProperty())
			                  && isValidSuperClass(((ObjectAll) sup).getQualification());
		}
		// D  :=  ∃P.{a}
		else if (sup instanceof ObjectHasValue) {
			return isValidObjectProperty(((ObjectHasValue) sup).getProperty());
		}
		// D  :=  <= n P.C (n = 0, 1), where the filler may also be owl:Thing
		else if (sup instanceof ObjectMax) {
			// Only cardinality 0 or 1 is accepted; for example, <= 2 P.C is rejected even when P
			// and C are valid.
			return (((ObjectMax) sup).getCardinality() == 0  ||  ((ObjectMax) sup).getCardinality() == 1)
			                  && isValidObjectProperty(((ObjectMax) sup).getProperty())
			                  && (isValidSubClass(((ObjectMax) sup).getQualification())
			                               || ((ObjectMax) sup).getQualification().equals(Classes.THING));
		}
		// D  :=  ∀S.DR
		else if (sup instanceof DataAll) {
			return isValidDataProperty(((DataAll) sup).getProperty())
			                  && isValidDataRange(((DataAll) sup).getQualification());
		}
		// D  :=  ∃S.{v}
		else if (sup instanceof DataHasValue) {
			return isValidDataProperty(((DataHasValue) sup).getProperty());
		}
		// D  :=  <= n S.DR (n = 0, 1)
		else if (sup instanceof DataMax) {
			// The same 0 or 1 limit applies to data cardinalities, and the filler must also be a
			// valid data range.
			return (((DataMax) sup).getCardinality() == 0  ||  ((DataMax) sup).getCardinality() == 1)
			                  && isValidDataProperty(((DataMax) sup).getProperty())
			                  && isValidDataRange(((DataMax) sup).getQualification());
		}

		// Unions, existentials with a class filler and enumerations fall through here, so they are
		// rejected on the superclass side.
		return false;
	}

	/**
	 * Returns {@code true} if the given expression is allowed to occur in an equivalent class
	 * statement in OWL 2 RL.
	 * 
	 * <pre>
	 * E :=  A  |
	 * 		 ⊓{ E }  |
	 * 		 ∃P.{a}  |
	 * 		 ∃S.{v}
	 * </pre>
	 *
	 * @param eq the equivalent class expression
	 * @return whether the argument is an allowable type of class expression that can occur in an
	 *         equivalent class statement in OWL 2 RL
	 */
	private boolean isValidEquivClass(final ClassExpression eq) {
		// A
		if (eq.isNamed()) {
			// owl:Thing is also excluded from equivalence axioms.
			return !eq.equals(Classes.THING);
		}
		// E :=  ⊓{ E }
		else if (eq instanceof ObjectAnd) {
			// Conjuncts are checked with the equivalence rules, so an intersection containing a
			// union is rejected.
			for (final ClassExpression arg : ((ObjectAnd) eq).getArgs()) {
				if (!isValidEquivClass(arg)) {
					return false;
				}
			}

			return true;
		}
		// E :=  ∃P.{a}
		else if (eq instanceof ObjectHasValue) {
			return isValidObjectProperty(((ObjectHasValue) eq).getProperty());
		}
		// E :=  ∃S.{v}
		else if (eq instanceof DataHasValue) {
			return isValidDataProperty(((DataHasValue) eq).getProperty());
		}

		// Only named classes, intersections and has-value restrictions may appear in an
		// equivalence.
		return false;
	}

	/**
	 * Returns {@code true} if the given data range is allowed in OWL 2 RL, i.e. it is either an
	 * allowed named datatype or an intersection of allowed data ranges.
	 *
	 * @param range a data range
	 * @return {@code true} if the data range is allowed in OWL 2 RL.
	 */
	private boolean isValidDataRange(final Datatype range) {
		// Named datatypes must appear in the fixed list checked by isValidDatatype.
		if (range instanceof NamedDatatype) {
			return isValidDatatype((NamedDatatype) range);
		}
		else if (range instanceof DataAnd) {
			// Every operand of an intersection must itself be a valid data range; an empty
			// intersection passes.
			for (final Datatype r : ((DataAnd) range).getArgs()) {
				if (!isValidDataRange(r)) {
					return false;
				}
			}

			return true;
		}

		// Any other data range form is rejected.
		return false;
	}

	/**
	 * Returns {@code true} if the given datatype is one of the datatypes allowed in OWL 2 RL
	 *
	 * @param datatype a datatype
	 * @return {@code true} if the datatype is allowed in OWL 2 RL
	 */
	private boolean isValidDatatype(final NamedDatatype datatype) {
		// A datatype passes only if it equals one of these constants; every other named datatype
		// is rejected.
		return datatype.equals(Datatypes.PLAIN_LITERAL)
		                  || datatype.equals(Datatypes.XML_LITERAL)
		                  || datatype.equals(Datatypes.LITERAL)
		                  || datatype.equals(Datatypes.DECIMAL)
		                  || datatype.equals(Datatypes.INTEGER)
		                  || datatype.equals(Datatypes.NON_NEGATIVE_INTEGER)
		                  || datatype.equals(Datatypes.NON_POSITIVE_INTEGER)
		                  || datatype.equals(Datatypes.POSITIVE_INTEGER)
		                  || datatype.equals(Datatypes.NEGATIVE_INTEGER)
		                  || datatype.equals(Datatypes.LONG)
		                  || datatype.equals(Datatypes.INT)
		                  || datatype.equals(Datatypes.SHORT)
		                  || datatype.equals(Datatypes.BYTE)
		                  || datatype.equals(Datatypes.UNSIGNED_LONG)
		                  || datatype.equals(Datatypes.UNSIGNED_INT)
		                  || datatype.equals(Datatypes.UNSIGNED_SHORT)
		                  || datatype.equals(Datatypes.UNSIGNED_BYTE)
		                  || datatype.equals(Datatypes.FLOAT)
		                  || datatype.equals(Datatypes.DOUBLE)
		                  || datatype.equals(Datatypes.STRING)
		                  || datatype.equals(Datatypes.NORMALIZED_STRING)
		                  || datatype.equals(Datatypes.TOKEN)
		                  || datatype.equals(Datatypes.LANGUAGE)
		                  || datatype.equals(Datatypes.NAME)
		                  || datatype.equals(Datatypes.NCNAME)
		                  || datatype.equals(Datatypes.NMTOKEN)
		                  || datatype.equals(Datatypes.BOOLEAN)
		                  || datatype.equals(Datatypes.HEX_BINARY)
		                  || datatype.equals(Datatypes.BASE_64_BINARY)
		                  || datatype.equals(Datatypes.ANY_URI)
		                  || datatype.equals(Datatypes.DATE_TIME)
		                  || datatype.equals(Datatypes.DATE_TIME_STAMP);
	}

	/**
	 * Returns {@code true} if the given object property is allowed in OWL 2 RL
	 *
	 * @return the object property is neither top nor bottom
	 */
	private boolean isValidObjectProperty(final ObjectProperty property) {
		// Both the top and the bottom object property are rejected.
		return !property.equals(ObjectProperties.TOP)
		                  && !property.equals(ObjectProperties.BOTTOM);
	}

	/**
	 * Returns {@code true} if all of the given object properties are allowed in OWL 2 RL
	 *
	 * @return none of the object properties is top or bottom
	 */
	private boolean isValidObjectProperties(final Iterable<ObjectProperty> properties) {
		// Stops at the first invalid property; an empty collection yields true.
		for (ObjectProperty property : properties) {
			if (!isValidObjectProperty(property)) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Returns {@code true} if the given data property is allowed in OWL 2 RL
	 *
	 * @return the data property is neither top nor bottom
	 */
	private boolean isValidDataProperty(final DataProperty property) {
		// Both the top and the bottom data property are rejected.
		return !property.equals(DataProperties.TOP)
		                  && !property.equals(DataProperties.BOTTOM);
	}

	/**
	 * Keeps the subclass axiom if both sides use <i>only</i> OWL 2 RL constructs.
	 */
	public void visit(final SubClassOf axiom) {
		// The two sides follow different grammars, so swapping sub and super can change the
		// result.
		if (isValidSubClass(axiom.getSub()) && isValidSuperClass(axiom.getSuper())) {
			mProfileAxioms.add(axiom);
		}
		else {
			LOGGER.warn(WARNING_MESSAGE, axiom);
		}
	}

	/**
	 * Every member of the equivalence must pass the equivalence grammar; the loop stops at the
	 * first failure.
	 */
	public void visit(final EquivalentClasses axiom) {
		boolean valid = true;

		for (ClassExpression arg : axiom.getArgs()) {
			if (!isValidEquivClass(arg)) {
				valid = false;
				break;
			}
		}

		if (valid) {
			mProfileAxioms.add(axiom);
		}
		else {
			LOGGER.warn(WARNING_MESSAGE, axiom);
		}
	}

	/**
	 * Each disjoint class is checked with the subclass grammar.
	 */
	public void visit(final DisjointClasses axiom) {
		boolean valid = true;

		for (ClassExpression arg : axiom.getArgs()) {
			if (!isValidSubClass(arg)) {
				valid = false;
				break;
			}
		}

		if (valid) {
			mProfileAxioms.add(axiom);
		}
		else {
			LOGGER.warn(WARNING_MESSAGE, axiom);
		}
	}

	public void visit(final SubObjectPropertyOf axiom) {
		if (isValidObjectProperty(axiom.getSub())
		                  && isValidObjectProperty(axiom.getSuper())) {
			mProfileAxioms.add(axiom);
		}
		else {
			LOGGER.warn(WARNING_MESSAGE, axiom);
		}
	}

	/**
	 * Every property in the chain and the super property must be neither top nor bottom.
	 */
	public void visit(final SubObjectPropertyChain axiom) {
		if (isValidObjectProperties(axiom.getSub())
		                  && isValidObjectProperty(axiom.getSuper())) {
			mProfileAxioms.add(axiom);
		}
		else {
			LOGGER.warn(WARNING_MESSAGE, axiom);
		}
	}

	/**
	 * Every property in the equivalence must be neither top nor bottom; the first failure rejects
	 * the whole axiom.
	 */
	public void visit(final EquivalentObjectProperties axiom) {
		boolean valid = true;

		for (ObjectProperty arg : axiom.getArgs()) {
			if (!isValidObjectProperty(arg)) {
				valid = false;
				break;
			}
		}

		if (valid) {
			mProfileAxioms.add(axiom);
		}
		else {
			LOGGER.warn(WARNING_MESSAGE, axiom);
		}
	}

	/**
	 * Same per-property check as for equivalent object properties.
	 */
	public void visit(final DisjointObjectProperties axiom) {
		boolean valid = true;

		for (ObjectProperty arg : axiom.getArgs()) {
			if (!isValidObjectProperty(arg)) {
				valid = false;
				break;
			}
		}

		if (valid) {
			mProfileAxioms.add(axiom);
		}
		else {
			LOGGER.warn(WARNING_MESSAGE, axiom);
		}
	}

	public void visit(final InverseProperties axiom) {
		if (isValidObjectProperty(axiom.getProperty())
		                  && isValidObjectProperty(axiom.getInverseProperty())) {
			mProfileAxioms.add(axiom);
		}
		else {
			LOGGER.warn(WARNING_MESSAGE, axiom);
		}
	}

	/**
	 * The domain is checked with the superclass grammar.
	 */
	public void visit(final ObjectPropertyDomain axiom) {
		if (isValidObjectProperty(axiom.getProperty())
		                  && isValidSuperClass(axiom.getDomain())) {
			mProfileAxioms.add(axiom);
		}
		else {
			LOGGER.warn(WARNING_MESSAGE, axiom);
		}
	}

	/**
	 * The range is checked with the superclass grammar.
	 */
	public void visit(final ObjectPropertyRange axiom) {
		if (isValidObjectProperty(axiom.getProperty())
		                  && isValidSuperClass(axiom.getRange())) {
			mProfileAxioms.add(axiom);
		}
		else {
			LOGGER.warn(WARNING_MESSAGE, axiom);
		}
	}

	public void visit(final ObjectFunctional axiom) {
		if (isValidObjectProperty(axiom.getProperty())) {
			mProfileAxioms.add(axiom);
		}
		else {
			LOGGER.warn(WARNING_MESSAGE, axiom);
		}
	}

	public void visit(final ObjectInverseFunctional axiom) {
		if (isValidObjectProperty(axiom.getProperty())) {
			mProfileAxioms.add(axiom);
		}
		else {
			LOGGER.warn(WARNING_MESSAGE, axiom);
		}
	}

	public void visit(final Irreflexive axiom) {
		if (isValidObjectProperty(axiom.getProperty())) {
			mProfileAxioms.add(axiom);
		}
		else {
			LOGGER.warn(WARNING_MESSAGE, axiom);
		}
	}

	public void visit(final Symmetric axiom) {
		if (isValidObjectProperty(axiom.getProperty())) {
			mProfileAxioms.add(axiom);
		}
		else {
			LOGGER.warn(WARNING_MESSAGE, axiom);
		}
	}

	public void visit(final Asymmetric axiom) {
		if (isValidObjectProperty(axiom.getProperty())) {
			mProfileAxioms.add(axiom);
		}
		else {
			LOGGER.warn(WARNING_MESSAGE, axiom);
		}
	}

	public void visit(final Transitive axiom) {
		if (isValidObjectProperty(axiom.getProperty())) {
			mProfileAxioms.add(axiom);
		}
		else {
			LOGGER.warn(WARNING_MESSAGE, axiom);
		}
	}

	public void visit(final SubDataPropertyOf axiom) {
		if (isValidDataProperty(axiom.getSub())
		                  && isValidDataProperty(axiom.getSuper())) {
			mProfileAxioms.add(axiom);
		}
		else {
			LOGGER.warn(WARNING_MESSAGE, axiom);
		}
	}

	public void visit(final EquivalentDataProperties axiom) {
		boolean valid = true;

		for (DataProperty arg : axiom.getArgs()) {
			if (!isValidDataProperty(arg)) {
				valid = false;
				break;
			}
		}

		if (valid) {
			mProfileAxioms.add(axiom);
		}
		else {
			LOGGER.warn(WARNING_MESSAGE, axiom);
		}
	}

	public void visit(final DisjointDataProperties axiom) {
		boolean valid = true;

		for (DataProperty arg : axiom.getArgs()) {
			if (!isValidDataProperty(arg)) {
				valid = false;
				break;
			}
		}

		if (valid) {
			mProfileAxioms.add(axiom);
		}
		else {
			LOGGER.warn(WARNING_MESSAGE, axiom);
		}
	}

	/**
	 * The domain of a data property is checked with the superclass grammar.
	 */
	public void visit(final DataPropertyDomain axiom) {
		if (isValidDataProperty(axiom.getProperty())
		                  && isValidSuperClass(axiom.getDomain())) {
			mProfileAxioms.add(axiom);
		}
		else {
			LOGGER.warn(WARNING_MESSAGE, axiom);
		}
	}

	/**
	 * The range must be a valid data range: an allowed named datatype or an intersection of them.
	 */
	public void visit(final DataPropertyRange axiom) {
		if (isValidDataProperty(axiom.getProperty())
		                  && isValidDataRange(axiom.getRange())) {
			mProfileAxioms.add(axiom);
		}
		else {
			LOGGER.warn(WARNING_MESSAGE, axiom);
		}
	}

	public void visit(final DataFunctional axiom) {
		if (isValidDataProperty(axiom.getProperty())) {
			mProfileAxioms.add(axiom);
		}
		else {
			LOGGER.warn(WARNING_MESSAGE, axiom);
		}
	}

	/**
	 * Equality and inequality between individuals are added without any checks.
	 */
	public void visit(final SameIndividual axiom) {
		mProfileAxioms.add(axiom);
	}

	public void visit(final DifferentIndividuals axiom) {
		mProfileAxioms.add(axiom);
	}

	/**
	 * The asserted type is checked with the superclass grammar.
	 */
	public void visit(final TypeAssertion axiom) {
		if (isValidSuperClass(axiom.getType())) {
			mProfileAxioms.add(axiom);
		}
		else {
			LOGGER.warn(WARNING_MESSAGE, axiom);
		}
	}

	/**
	 * Property assertions, positive and negative, are added without any checks.
	 */
	public void visit(final ObjectPropertyAssertion axiom) {
		mProfileAxioms.add(axiom);
	}

	public void visit(final NegativeObjectPropertyAssertion axiom) {
		mProfileAxioms.add(axiom);
	}

	public void visit(final DataPropertyAssertion axiom) {
		mProfileAxioms.add(axiom);
	}

	public void visit(final NegativeDataPropertyAssertion axiom) {
		mProfileAxioms.add(axiom);
	}

	/**
	 * The key class follows the subclass grammar, and each key property must be neither top nor
	 * bottom.
	 */
	public void visit(final HasKey axiom) {
		if (isValidSubClass(axiom.getKeyClass())
		                  && (axiom.getObjectProperties().size() > 0
		                  || axiom.getDataProperties().size() > 0)) {
			for (ObjectProperty p : axiom.getObjectProperties()) {
				if (!isValidObjectProperty(p)) {
					// One warning is logged for the axiom, and the method returns before the data
					// properties are checked.
					LOGGER.warn(WARNING_MESSAGE, axiom);

					return;
				}
			}

			for (DataProperty p : axiom.getDataProperties()) {
				if (!isValidDataProperty(p)) {
					LOGGER.warn(WARNING_MESSAGE, axiom);

					return;
				}
			}

			mProfileAxioms.add(axiom);
		}
		else {
			LOGGER.warn(WARNING_MESSAGE, axiom);
		}
	}

	/**
	 * Declarations, annotation axioms and datatype definitions are added without inspecting their
	 * content.
	 */
	public void visit(final Declaration declaration) {
		mProfileAxioms.add(declaration);
	}

	public void visit(final AnnotationPropertyDomain axiom) {
		mProfileAxioms.add(axiom);
	}

	public void visit(final AnnotationPropertyRange axiom) {
		mProfileAxioms.add(axiom);
	}

	public void visit(final SubAnnotationPropertyOf axiom) {
		mProfileAxioms.add(axiom);
	}

	public void visit(final EntityAnnotation axiom) {
		mProfileAxioms.add(axiom);
	}

	public void visit(final DatatypeDefinition axiom) {
		mProfileAxioms.add(axiom);
	}

	@Override
	public void visit(final Rule axiom) {
		// Rules are only logged and are never added to mProfileAxioms.
		LOGGER.warn("OWL 2 RL does not support SWRL. Rule {} will be ignored.", axiom);
	}
}
