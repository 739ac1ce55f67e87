/*
 * Sorts OWL axioms into those that fit the OWL 2 EL profile and those that do not, as a visitor
 * over the term API. Each visit overload checks its axiom's parts through the private validators
 * isValidClassExpression, isValidDataRange, isValidDatatype and isValidObjectProperty, which
 * recurse into nested expressions. A passing axiom is added to the inherited mProfileAxioms
 * collection; a failing one is only logged through the inherited LOGGER and is not kept. Several
 * axiom kinds, such as declarations, annotation axioms and data property axioms, are added without
 * any inspection.
 */
package com.clarkparsia.blackout;

import com.clarkparsia.pellet.api.term.axiom.AnnotationPropertyDomain;
import com.clarkparsia.pellet.api.term.axiom.AnnotationPropertyRange;
import com.clarkparsia.pellet.api.term.axiom.DataFunctional;
import com.clarkparsia.pellet.api.term.axiom.DataPropertyAssertion;
import com.clarkparsia.pellet.api.term.axiom.DataPropertyDomain;
import com.clarkparsia.pellet.api.term.axiom.DataPropertyRange;
import com.clarkparsia.pellet.api.term.axiom.DatatypeDefinition;
import com.clarkparsia.pellet.api.term.axiom.Declaration;
import com.clarkparsia.pellet.api.term.axiom.DifferentIndividuals;
import com.clarkparsia.pellet.api.term.axiom.DisjointClasses;
import com.clarkparsia.pellet.api.term.axiom.DisjointDataProperties;
import com.clarkparsia.pellet.api.term.axiom.EntityAnnotation;
import com.clarkparsia.pellet.api.term.axiom.EquivalentClasses;
import com.clarkparsia.pellet.api.term.axiom.EquivalentDataProperties;
import com.clarkparsia.pellet.api.term.axiom.EquivalentObjectProperties;
import com.clarkparsia.pellet.api.term.axiom.HasKey;
import com.clarkparsia.pellet.api.term.axiom.NegativeDataPropertyAssertion;
import com.clarkparsia.pellet.api.term.axiom.NegativeObjectPropertyAssertion;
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
import com.clarkparsia.pellet.api.term.axiom.Transitive;
import com.clarkparsia.pellet.api.term.axiom.TypeAssertion;
import com.clarkparsia.pellet.api.term.builtins.Datatypes;
import com.clarkparsia.pellet.api.term.entity.ClassExpression;
import com.clarkparsia.pellet.api.term.entity.DataAnd;
import com.clarkparsia.pellet.api.term.entity.DataHasValue;
import com.clarkparsia.pellet.api.term.entity.DataOneOf;
import com.clarkparsia.pellet.api.term.entity.DataSome;
import com.clarkparsia.pellet.api.term.entity.Datatype;
import com.clarkparsia.pellet.api.term.entity.Individual;
import com.clarkparsia.pellet.api.term.entity.NamedDatatype;
import com.clarkparsia.pellet.api.term.entity.NamedIndividual;
import com.clarkparsia.pellet.api.term.entity.ObjectAnd;
import com.clarkparsia.pellet.api.term.entity.ObjectHasValue;
import com.clarkparsia.pellet.api.term.entity.ObjectProperty;
import com.clarkparsia.pellet.api.term.entity.ObjectSelf;
import com.clarkparsia.pellet.api.term.entity.ObjectSome;
import com.clarkparsia.pellet.api.term.entity.OneOf;
import com.clarkparsia.pellet.api.term.rule.Rule;

/**
 * <p>
 * Title: ELFilter
 * </p>
 * <p>
 * Description: A {@link ProfileFilter} that keeps the axioms supported by the
 * OWL 2 EL profile and logs a warning for every axiom that is not.
 * </p>
 */
public final class ELFilter extends ProfileFilter {


	/**
	 * {@inheritDoc}
	 */
	@Override
	public void defaultVisit(com.clarkparsia.pellet.api.term.Term theTerm) {
		// Terms that reach this fallback are logged and never added to mProfileAxioms, so they are
		// dropped from the profile.
		LOGGER.warn("{} is not a valid OWL 2 EL axiom.", theTerm);
	}

	/**
	 * Check whether the given {@link ClassExpression} is valid in OWL 2 EL.
	 * 
	 * @param ce - the ClassExpression to check.
	 * @return true if valid otherwise false.
	 */
	private boolean isValidClassExpression(ClassExpression ce) {

		// A named class is accepted at once, before any structural checks.
		if (ce.isNamed()) {
			return true;
		}

		// An intersection is valid only if every operand is valid, checked recursively; the first
		// invalid operand stops the scan, and an intersection with no operands passes.
		if (ce instanceof ObjectAnd) {
			for (ClassExpression arg : ((ObjectAnd) ce).getArgs()) {
				if (!isValidClassExpression(arg)) {
					return false;
				}
			}

			return true;
		}

		// Only a singleton enumeration is allowed: a one-element set of a named individual or a
		// literal passes, while a set of two individuals, or an empty one, returns false.
		if (ce instanceof OneOf) {
			if (((OneOf) ce).getArgs().size() == 1) {
				for (Object arg : ((OneOf) ce).getArgs()) {
					if (!((arg instanceof NamedIndividual) || (arg instanceof com.clarkparsia.pellet.api.term.entity.Literal))) {
						return false;
					}
				}

				return true;
			}

			return false;
		}

		// An existential needs a named property and a filler that is itself valid, so for example
		// some p.(A and B) passes only if A and B both pass in turn.
		if (ce instanceof ObjectSome) {
			return isValidObjectProperty(((ObjectSome) ce).getProperty()) &&
				   isValidClassExpression(((ObjectSome) ce).getQualification());
		}

		// The filler value must be a named individual; an anonymous individual makes the
		// expression invalid.
		if (ce instanceof ObjectHasValue) {
			return isValidObjectProperty(((ObjectHasValue) ce).getProperty()) &&
				   ((ObjectHasValue) ce).getValue().isNamed();
		}

		// Self-restriction depends only on its property being named.
		if (ce instanceof ObjectSelf) {
			return isValidObjectProperty(((ObjectSelf) ce).getProperty());
		}

		// Only the data range of the existential is checked; the data property itself is not
		// inspected.
		if (ce instanceof DataSome) {
			return isValidDataRange(((DataSome) ce).getQualification());
		}

		// A data has-value restriction is accepted with no check on its property or literal.
		if (ce instanceof DataHasValue) {
			return true;
		}

		// Any other kind of class expression is rejected.
		return false;
	}

	/**
	 * Check if the given data range is valid in OWL 2 EL
	 * 
	 * @param range - the data range
	 * @return true if valid otherwise false
	 */
	private boolean isValidDataRange(Datatype range) {

		// A named datatype passes only if it appears in the fixed list in isValidDatatype.
		if (range instanceof NamedDatatype) {
			return isValidDatatype((NamedDatatype) range);
		}

		// A data intersection passes when all of its operands pass recursively; with no operands
		// it passes.
		if (range instanceof DataAnd) {
			for (Datatype r : ((DataAnd) range).getArgs()) {
				if (!isValidDataRange(r)) {
					return false;
				}
			}

			return true;
		}

		// Only a data enumeration of exactly one value is accepted; its value is not inspected
		// further.
		if (range instanceof DataOneOf) {
			return ((DataOneOf) range).getArgs().size() == 1;
		}
		return false;
	}

	/**
	 * Check if the given datatype is valid in the EL profile.
	 * 
	 * @param datatype - the datatype
	 * @return true if valid otherwise false.
	 */
	private boolean isValidDatatype(NamedDatatype datatype) {

		// Membership is tested by equals against each listed constant in turn; for example
		// Datatypes.INTEGER returns true, and any named datatype not in this list returns false.
		if (datatype.equals(Datatypes.PLAIN_LITERAL) || datatype.equals(Datatypes.XML_LITERAL) ||
			datatype.equals(Datatypes.LITERAL) || datatype.equals(Datatypes.REAL) ||
			datatype.equals(Datatypes.RATIONAL) || datatype.equals(Datatypes.DECIMAL) ||
			datatype.equals(Datatypes.INTEGER) || datatype.equals(Datatypes.NON_NEGATIVE_INTEGER) ||
			datatype.equals(Datatypes.STRING) || datatype.equals(Datatypes.NORMALIZED_STRING) ||
			datatype.equals(Datatypes.TOKEN) || datatype.equals(Datatypes.NAME) ||
			datatype.equals(Datatypes.NCNAME) || datatype.equals(Datatypes.NMTOKEN) ||
			datatype.equals(Datatypes.HEX_BINARY) || datatype.equals(Datatypes.BASE_64_BINARY) ||
			datatype.equals(Datatypes.ANY_URI) || datatype.equals(Datatypes.DATE_TIME) ||
			datatype.equals(Datatypes.DATE_TIME_STAMP)) {
			return true;
		}

		return false;
	}

	/**
	 * Check if the given {@link ObjectProperty} is valid in EL.
	 * 
	 * @param property - the property
	 * @return true if valid otherwise false
	 */
	private boolean isValidObjectProperty(ObjectProperty property) {
		// Only named properties pass, so any anonymous property expression makes the enclosing
		// axiom or class expression invalid.
		return property.isNamed();
	}

	public void visit(SubClassOf theAxiom) {
		// Both the subclass and the superclass must pass isValidClassExpression for the axiom to
		// be kept.
		if (isValidClassExpression(theAxiom.getSub()) && isValidClassExpression(theAxiom.getSuper())) {
			mProfileAxioms.add(theAxiom);
		}
		else {
			LOGGER.warn("{} is not a valid OWL 2 EL axiom.", theAxiom);
		}
	}

	public void visit(EquivalentClasses theAxiom) {
		// The flag starts true, so an axiom with no operands is kept; the first invalid operand
		// clears it and ends the loop.
		boolean valid = true;
		for (ClassExpression arg : theAxiom.getArgs()) {
			if (!isValidClassExpression(arg)) {
				valid = false;
				break;
			}
		}
		if (valid) {
			mProfileAxioms.add(theAxiom);
		}
		else {
			LOGGER.warn("{} is not a valid OWL 2 EL axiom.", theAxiom);
		}
	}

	public void visit(DisjointClasses theAxiom) {
		// Same rule as equivalent classes: every operand must be valid, and an empty operand list
		// is kept.
		boolean valid = true;
		for (ClassExpression arg : theAxiom.getArgs()) {
			if (!isValidClassExpression(arg)) {
				valid = false;
				break;
			}
		}
		if (valid) {
			mProfileAxioms.add(theAxiom);
		}
		else {
			LOGGER.warn("{} is not a valid OWL 2 EL axiom.", theAxiom);
		}
	}

	public void visit(EquivalentObjectProperties theAxiom) {
		// Every property in the equivalence must be named; one anonymous property rejects the
		// whole axiom.
		boolean valid = true;
		for (ObjectProperty arg : theAxiom.getArgs()) {
			if (!isValidObjectProperty(arg)) {
				valid = false;
				break;
			}
		}

		if (valid) {
			mProfileAxioms.add(theAxiom);
		}
		else {
			LOGGER.warn("{} is not a valid OWL 2 EL axiom.", theAxiom);
		}
	}

	public void visit(SubObjectPropertyOf theAxiom) {
		// Both sides of the property inclusion must be named properties.
		if (isValidObjectProperty(theAxiom.getSub()) && isValidObjectProperty(theAxiom.getSuper())) {
			mProfileAxioms.add(theAxiom);
		}
		else {
			LOGGER.warn("{} is not a valid OWL 2 EL axiom.", theAxiom);
		}
	}

	public void visit(SubObjectPropertyChain theAxiom) {
		// The superproperty is checked first; only then is each property of the chain checked, and
		// either failure logs the same warning and drops the axiom.
		if (isValidObjectProperty(theAxiom.getSuper())) {
			boolean valid = true;
			for (ObjectProperty arg : theAxiom.getSub()) {
				if (!isValidObjectProperty(arg)) {
					valid = false;
					break;
				}
			}
			if (valid) {
				mProfileAxioms.add(theAxiom);
			}
			else {
				LOGGER.warn("{} is not a valid OWL 2 EL axiom.", theAxiom);
			}
		}
		else {
			LOGGER.warn("{} is not a valid OWL 2 EL axiom.", theAxiom);
		}
	}

	public void visit(ObjectPropertyDomain theAxiom) {
		// Both the property and the domain class expression must be valid.
		if (isValidObjectProperty(theAxiom.getProperty()) && isValidClassExpression(theAxiom.getDomain())) {
			mProfileAxioms.add(theAxiom);
		}
		else {
			LOGGER.warn("{} is not a valid OWL 2 EL axiom.", theAxiom);
		}
	}

	public void visit(ObjectPropertyRange theAxiom) {
		// The range is checked as a class expression with the same rules as a domain.
		if (isValidObjectProperty(theAxiom.getProperty()) && isValidClassExpression(theAxiom.getRange())) {
			mProfileAxioms.add(theAxiom);
		}
		else {
			LOGGER.warn("{} is not a valid OWL 2 EL axiom.", theAxiom);
		}
	}

	public void visit(Reflexive theAxiom) {
		// Reflexivity is kept only for a named property.
		if (isValidObjectProperty(theAxiom.getProperty())) {
			mProfileAxioms.add(theAxiom);
		}
		else {
			LOGGER.warn("{} is not a valid OWL 2 EL axiom.", theAxiom);
		}
	}

	public void visit(Transitive theAxiom) {
		// Transitivity is kept only for a named property.
		if (isValidObjectProperty(theAxiom.getProperty())) {
			mProfileAxioms.add(theAxiom);
		}
		else {
			LOGGER.warn("{} is not a valid OWL 2 EL axiom.", theAxiom);
		}
	}

	public void visit(SubDataPropertyOf theAxiom) {
		// Accepted without inspecting either data property.
		mProfileAxioms.add(theAxiom);
	}

	public void visit(EquivalentDataProperties theAxiom) {
		mProfileAxioms.add(theAxiom);
	}

	public void visit(DisjointDataProperties theAxiom) {
		mProfileAxioms.add(theAxiom);
	}

	public void visit(DataPropertyDomain theAxiom) {
		// Only the domain class expression is checked; the data property is not.
		if (isValidClassExpression(theAxiom.getDomain())) {
			mProfileAxioms.add(theAxiom);
		}
		else {
			LOGGER.warn("{} is not a valid OWL 2 EL axiom.", theAxiom);
		}
	}

	public void visit(DataPropertyRange theAxiom) {
		// The range is checked with isValidDataRange, so for example a two-value data enumeration
		// rejects the axiom.
		if (isValidDataRange(theAxiom.getRange())) {
			mProfileAxioms.add(theAxiom);
		}
		else {
			LOGGER.warn("{} is not a valid OWL 2 EL axiom.", theAxiom);
		}
	}

	public void visit(DataFunctional theAxiom) {
		// Accepted without any check on its property.
		mProfileAxioms.add(theAxiom);
	}

	public void visit(SameIndividual theAxiom) {
		boolean valid = true;
		// Any anonymous individual among the arguments rejects the axiom; an empty argument list
		// is kept.
		for (Individual arg : theAxiom.getArgs()) {
			if (arg.isAnon()) {
				valid = false;
				break;
			}
		}

		if (valid) {
			mProfileAxioms.add(theAxiom);
		}
		else {
			LOGGER.warn("{} is not a valid OWL 2 EL axiom.", theAxiom);
		}
	}

	public void visit(DifferentIndividuals theAxiom) {
		boolean valid = true;
		// Same rule as same-individual axioms: all arguments must be non-anonymous.
		for (Individual arg : theAxiom.getArgs()) {
			if (arg.isAnon()) {
				valid = false;
				break;
			}
		}

		if (valid) {
			mProfileAxioms.add(theAxiom);
		}
		else {
			LOGGER.warn("{} is not a valid OWL 2 EL axiom.", theAxiom);
		}
	}

	public void visit(TypeAssertion theAxiom) {
		// The class must be valid and the asserted individual must be named.
		if (isValidClassExpression(theAxiom.getType()) && theAxiom.getIndividual().isNamed()) {
			mProfileAxioms.add(theAxiom);
		}
		else {
			LOGGER.warn("{} is not a valid OWL 2 EL axiom.", theAxiom);
		}
	}

	public void visit(ObjectPropertyAssertion theAxiom) {
		// Both subject and object must be named individuals; the property is not checked.
		if (theAxiom.getObject().isNamed() && theAxiom.getSubject().isNamed()) {
			mProfileAxioms.add(theAxiom);
		}
		else {
			LOGGER.warn("{} is not a valid OWL 2 EL axiom.", theAxiom);
		}
	}

	public void visit(NegativeObjectPropertyAssertion theAxiom) {
		// Same condition as the positive object property assertion.
		if (theAxiom.getObject().isNamed() && theAxiom.getSubject().isNamed()) {
			mProfileAxioms.add(theAxiom);
		}
		else {
			LOGGER.warn("{} is not a valid OWL 2 EL axiom.", theAxiom);
		}
	}

	public void visit(DataPropertyAssertion theAxiom) {
		// Only the subject is checked; the property and the literal value are not.
		if (theAxiom.getSubject().isNamed()) {
			mProfileAxioms.add(theAxiom);
		}
		else {
			LOGGER.warn("{} is not a valid OWL 2 EL axiom.", theAxiom);
		}
	}

	public void visit(NegativeDataPropertyAssertion theAxiom) {
		// Same condition as the positive data property assertion.
		if (theAxiom.getSubject().isNamed()) {
			mProfileAxioms.add(theAxiom);
		}
		else {
			LOGGER.warn("{} is not a valid OWL 2 EL axiom.", theAxiom);
		}
	}

	public void visit(HasKey theAxiom) {
		// The key class must be valid and the key must name at least one property, so a key with
		// no object and no data properties is rejected.
		if (isValidClassExpression(theAxiom.getKeyClass())) {
			if (theAxiom.getObjectProperties().size() > 0 || theAxiom.getDataProperties().size() > 0) {
				// Each object property must be named; the first anonymous one logs and returns
				// before the axiom is added, while data properties are not checked.
				for (ObjectProperty p : theAxiom.getObjectProperties()) {
					if (!isValidObjectProperty(p)) {
						LOGGER.warn("{} is not a valid OWL 2 EL axiom.", theAxiom.toString());
						return;
					}
				}
				mProfileAxioms.add(theAxiom);
			}
			else {
				LOGGER.warn("{} is not a valid OWL 2 EL axiom.", theAxiom);
			}
		}
		else {
			LOGGER.warn("{} is not a valid OWL 2 EL axiom.", theAxiom);
		}
	}

	public void visit(Declaration theAxiom) {
		// Declarations are always kept.
		mProfileAxioms.add(theAxiom);
	}

	public void visit(AnnotationPropertyDomain theAxiom) {
		// Annotation property domains are kept with no check.
		mProfileAxioms.add(theAxiom);
	}

	public void visit(AnnotationPropertyRange theAxiom) {
		// Annotation property ranges are kept with no check.
		mProfileAxioms.add(theAxiom);
	}

	public void visit(SubAnnotationPropertyOf theAxiom) {
		// Annotation subproperty axioms are kept with no check.
		mProfileAxioms.add(theAxiom);
	}

	public void visit(EntityAnnotation theAxiom) {
		// Entity annotations are kept with no check.
		mProfileAxioms.add(theAxiom);
	}

	public void visit(DatatypeDefinition theAxiom) {
		// Datatype definitions are kept without inspecting the defined range.
		mProfileAxioms.add(theAxiom);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void visit(Rule theAxiom) {
		// Rules are never added to mProfileAxioms; each one is only logged.
		LOGGER.warn("OWL 2 EL does not support SWRL. Rule {} will be ignored.", theAxiom);
	}

}
