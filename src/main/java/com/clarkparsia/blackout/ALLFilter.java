/*
 * Sorts axioms by visiting each one. A visit method per axiom kind checks the axiom's class
 * expressions, properties and data ranges against fixed grammar rules. An axiom that passes is
 * added to the inherited mProfileAxioms collection; one that fails is logged through the inherited
 * LOGGER and dropped. Class expressions are judged by two recursive predicates, one for the
 * subclass position and one for the superclass position, which call each other through negation
 * and max cardinality and share the property, data range and datatype checks. Assertions,
 * declarations, annotation axioms, datatype definitions and rules are added with no check.
 */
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
 * <p>
 * Filter an OWL ontology to produce SL. 
 * </p>
 *
 */
public final class ALLFilter extends ProfileFilter {

    /**
     * {@inheritDoc}
     */
    @Override
    public void defaultVisit(final Term term) {
        // Nothing is added to mProfileAxioms here, so a term that reaches this fallback is left
        // out of the result and only logged.
        LOGGER.warn("{} is not a valid SL axiom.", term);
    }

    /**
     * Returns whether or not a {@link ClassExpression} can be a valid sub class of an ALL axiom.
     *
     * @param sub the {@link ClassExpression} to check.
     * @return true if valid.
     */
    private boolean isValidSubClass(final ClassExpression sub) {
        // Recursion ends at a named class, an enumeration, a has-value restriction or a rejected
        // form, so nested expressions are walked down to those leaves.
        if (sub.isNamed()) {
            return true;
        } else if (sub instanceof ObjectAnd) {
            // An intersection passes only when every argument passes; an empty argument list
            // passes, since the loop can only return false.
            for (final ClassExpression arg : ((ObjectAnd) sub).getArgs()) {
                if (!isValidSubClass(arg)) {
                    return false;
                }
            }
            return true;
        } else if (sub instanceof ObjectOr) {
            // Unions are allowed in subclass position only; the superclass rules have no branch
            // for them.
            for (final ClassExpression arg : ((ObjectOr) sub).getArgs()) {
                if (!isValidSubClass(arg)) {
                    return false;
                }
            }
            return true;
        } else if (sub instanceof ObjectOneOf) {
            // Enumerations are accepted without looking at their individuals.
            return true;
        } else if (sub instanceof ObjectSome) {
            // The filler must itself pass the subclass rules, so ObjectSome(p, ObjectSome(q, A))
            // is checked down to A, and both p and q must not be the top or bottom property.
            return isValidObjectProperty(((ObjectSome) sub).getProperty())
                        && isValidSubClass(((ObjectSome) sub).getQualification());
        } else if (sub instanceof ObjectHasValue) {
            // Only the property is checked; the individual value is not inspected.
            return isValidObjectProperty(((ObjectHasValue) sub).getProperty());
        } else if (sub instanceof DataSome) {
            // The filler must be a named datatype from the allowed list, or an intersection of
            // such, as decided by isValidDataRange.
            return isValidDataProperty(((DataSome) sub).getProperty())
                       && isValidDataRange(((DataSome) sub).getQualification());
        } else if (sub instanceof DataHasValue) {
            // Only the property is checked; the literal value is not inspected.
            return isValidDataProperty(((DataHasValue) sub).getProperty());
        } else {
            // Any other form here, including negation, universal restrictions and max
            // cardinalities, is rejected.
            return false;
        }
    }

    /**
     * Returns whether or not a {@link ClassExpression} can be a valid super class of an ALL axiom.
     *
     * @param sup the {@link ClassExpression} to check.
     * @return true if valid.
     */
    private boolean isValidSuperClass(final ClassExpression sup) {
        // Unlike the subclass rules, unions, enumerations and data existentials fail here, while
        // negation, universals and max cardinalities can pass.
        if (sup.isNamed()) {
            return true;
        } else if (sup instanceof ObjectAnd) {
            // Each conjunct is held to the superclass rules; an empty intersection passes.
            for (final ClassExpression arg : ((ObjectAnd) sup).getArgs()) {
                if (!isValidSuperClass(arg)) {
                    return false;
                }
            }
            return true;
        } else if (sup instanceof ObjectSome) {
            // The filler stays under the superclass rules, so ObjectSome(p, ObjectAll(q, A))
            // passes when A is named.
            return isValidObjectProperty(((ObjectSome) sup).getProperty())
                        && isValidSuperClass(((ObjectSome) sup).getQualification());
        } else if (sup instanceof ObjectNot) {
            // The negated class is checked with the subclass rules. For example,
            // ObjectNot(ObjectOr(A, B)) passes when A and B are named, while
            // ObjectNot(ObjectAll(p, A)) fails because a universal is rejected in subclass
            // position.
            return isValidSubClass(((ObjectNot) sup).getArg());
        } else if (sup instanceof ObjectAll) {
            // The universal's filler is checked with the superclass rules, so universals may nest
            // inside each other.
            return isValidObjectProperty(((ObjectAll) sup).getProperty())
                    && isValidSuperClass(((ObjectAll) sup).getQualification());
        } else if (sup instanceof ObjectHasValue) {
            return isValidObjectProperty(((ObjectHasValue) sup).getProperty());
        } else if (sup instanceof ObjectMax) {
            // Only a count of 0 or 1 passes, and the filler goes through the subclass rules.
            // ObjectMax(1, p, A) with A named passes, while ObjectMax(2, p, A) fails on the count
            // before the property is examined.
            return (((ObjectMax) sup).getCardinality() == 0 || ((ObjectMax) sup).getCardinality() == 1)
                        && isValidObjectProperty(((ObjectMax) sup).getProperty())
                        && isValidSubClass(((ObjectMax) sup).getQualification());
        } else if (sup instanceof DataAll) {
            // A data universal needs a usable data property and a filler that passes
            // isValidDataRange.
            return isValidDataProperty(((DataAll) sup).getProperty())
                        && isValidDataRange(((DataAll) sup).getQualification());
        } else if (sup instanceof DataHasValue) {
            return isValidDataProperty(((DataHasValue) sup).getProperty());
        } else if (sup instanceof DataMax) {
            // Same count rule as the object case: DataMax(0, d, INTEGER) passes, and DataMax(3, d,
            // INTEGER) fails.
            return (((DataMax) sup).getCardinality() == 0 || ((DataMax) sup).getCardinality() == 1)
                    && isValidDataProperty(((DataMax) sup).getProperty())
                    && isValidDataRange(((DataMax) sup).getQualification());
        } else {
            // Any other form, including unions, enumerations and data existentials, is rejected
            // here.
            return false;
        }
    }

    /**
     * Returns whether or not a {@link Datatype} is valid within an ALL axiom.
     *
     * @param range the {@link Datatype} to check.
     * @return true if valid.
     */
    private boolean isValidDataRange(final Datatype range) {
        // A named datatype is accepted only if it is on the built-in list in isValidDatatype.
        if (range instanceof NamedDatatype) {
            return isValidDatatype((NamedDatatype) range);
        } else if (range instanceof DataAnd) {
            // An intersection passes only if every member passes, checked recursively; an empty
            // intersection passes.
            for (final Datatype r : ((DataAnd) range).getArgs()) {
                if (!isValidDataRange(r)) {
                    return false;
                }
            }
            return true;
        } else {
            // Every other data range form is rejected, so only named datatypes and their
            // intersections can appear.
            return false;
        }
    }

    /**
     * Returns whether or not a {@link NamedDatatype} is valid within an ALL axiom.
     *
     * @param datatype the {@link NamedDatatype} to check.
     *
     * @return true if valid.
     */
    private boolean isValidDatatype(final NamedDatatype datatype) {
        // The chain of negated comparisons is a membership test: the result is false only when the
        // datatype equals none of the listed built-ins, so INTEGER or STRING passes and any
        // datatype missing here fails. To allow another built-in, add one more clause to this
        // chain.
        if (!datatype.equals(Datatypes.PLAIN_LITERAL)
                && !datatype.equals(Datatypes.XML_LITERAL)
                && !datatype.equals(Datatypes.LITERAL)
                && !datatype.equals(Datatypes.DECIMAL)
                && !datatype.equals(Datatypes.INTEGER)
                && !datatype.equals(Datatypes.NON_NEGATIVE_INTEGER)
                && !datatype.equals(Datatypes.NON_POSITIVE_INTEGER)
                && !datatype.equals(Datatypes.POSITIVE_INTEGER)
                && !datatype.equals(Datatypes.NEGATIVE_INTEGER)
                && !datatype.equals(Datatypes.LONG)
                && !datatype.equals(Datatypes.INT)
                && !datatype.equals(Datatypes.SHORT)
                && !datatype.equals(Datatypes.BYTE)
                && !datatype.equals(Datatypes.UNSIGNED_LONG)
                && !datatype.equals(Datatypes.UNSIGNED_INT)
                && !datatype.equals(Datatypes.UNSIGNED_SHORT)
                && !datatype.equals(Datatypes.UNSIGNED_BYTE)
                && !datatype.equals(Datatypes.FLOAT)
                && !datatype.equals(Datatypes.DOUBLE)
                && !datatype.equals(Datatypes.STRING)
                && !datatype.equals(Datatypes.NORMALIZED_STRING)
                && !datatype.equals(Datatypes.TOKEN)
                && !datatype.equals(Datatypes.LANGUAGE)
                && !datatype.equals(Datatypes.NAME)
                && !datatype.equals(Datatypes.NCNAME)
                && !datatype.equals(Datatypes.NMTOKEN)
                && !datatype.equals(Datatypes.BOOLEAN)
                && !datatype.equals(Datatypes.HEX_BINARY)
                && !datatype.equals(Datatypes.BASE_64_BINARY)
                && !datatype.equals(Datatypes.ANY_URI)
                && !datatype.equals(Datatypes.DATE_TIME)
                && !datatype.equals(Datatypes.DATE_TIME_STAMP)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns whether or not a {@link ObjectProperty} can be valid within an ALL axiom.
     *
     * @param property the {@link ObjectProperty} to check.
     * @return true if valid.
     */
    private boolean isValidObjectProperty(final ObjectProperty property) {
        // Exactly the built-in top and bottom object properties are rejected, compared with
        // equals; every other property passes.
        return !property.equals(ObjectProperties.TOP) && !property.equals(ObjectProperties.BOTTOM);
    }

    /**
     * Returns whether or not a list of {@link ObjectProperty} can be valid within an ALL axiom.
     *
     * @param properties the list {@link ObjectProperty} to check.
     * @return true if valid.
     */
    private boolean isValidObjectProperties(final Iterable<ObjectProperty> properties) {
        // An empty list passes; the first rejected property ends the loop with false.
        for (final ObjectProperty property : properties) {
            if (!isValidObjectProperty(property)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns whether or not a {@link DataProperty} can be valid within an ALL axiom.
     *
     * @param property the {@link DataProperty} to check.
     * @return true if valid.
     */
    private boolean isValidDataProperty(final DataProperty property) {
        // Same rule as for object properties: only the built-in top and bottom data properties are
        // rejected.
        return !property.equals(DataProperties.TOP) && !property.equals(DataProperties.BOTTOM);
    }

    /**
     * Each side is judged by its own position's rules.
     */
    public void visit(final SubClassOf axiom) {
        // SubClassOf(A, ObjectAll(p, B)) passes, while SubClassOf(ObjectAll(p, B), A) fails,
        // because universals are allowed only on the superclass side.
        if (isValidSubClass(axiom.getSub()) && isValidSuperClass(axiom.getSuper())) {
            mProfileAxioms.add(axiom);
        } else {
            LOGGER.warn("{} is not a valid SL axiom.", axiom);
        }
    }

    /**
     * Only the subclass rules are applied to the members. A member such as ObjectAll(p, B), which
     * the superclass rules would accept, still causes the axiom to be rejected.
     */
    public void visit(final EquivalentClasses axiom) {
        boolean valid = true;
        for (final ClassExpression arg : axiom.getArgs()) {
            if (!isValidSubClass(arg)) {
                valid = false;
                // The first failing member decides the outcome, so the remaining members are not
                // checked.
                break;
            }
        }
        if (valid) {
            mProfileAxioms.add(axiom);
        } else {
            LOGGER.warn("{} is not a valid SL axiom.", axiom);
        }
    }

    /**
     * Members are held to the subclass rules, as for equivalent classes; one failing member
     * rejects the axiom.
     */
    public void visit(final DisjointClasses axiom) {
        boolean valid = true;
        for (final ClassExpression arg : axiom.getArgs()) {
            if (!isValidSubClass(arg)) {
                valid = false;
                break;
            }
        }
        if (valid) {
            mProfileAxioms.add(axiom);
        } else {
            LOGGER.warn("{} is not a valid SL axiom.", axiom);
        }
    }

    /**
     * Both properties must be neither the built-in top nor the built-in bottom object property.
     */
    public void visit(final SubObjectPropertyOf axiom) {
        if (isValidObjectProperty(axiom.getSub()) && isValidObjectProperty(axiom.getSuper())) {
            mProfileAxioms.add(axiom);
        } else {
            LOGGER.warn("{} is not a valid SL axiom.", axiom);
        }
    }

    /**
     * Every link of the chain and the super property must avoid top and bottom; an empty chain
     * passes the link check.
     */
    public void visit(final SubObjectPropertyChain axiom) {
        if (isValidObjectProperties(axiom.getSub()) && isValidObjectProperty(axiom.getSuper())) {
            mProfileAxioms.add(axiom);
        } else {
            LOGGER.warn("{} is not a valid SL axiom.", axiom);
        }
    }

    /**
     * One top or bottom member rejects the whole axiom; the loop stops there.
     */
    public void visit(final EquivalentObjectProperties axiom) {
        boolean valid = true;
        for (final ObjectProperty arg : axiom.getArgs()) {
            if (!isValidObjectProperty(arg)) {
                valid = false;
                break;
            }
        }
        if (valid) {
            mProfileAxioms.add(axiom);
        } else {
            LOGGER.warn("{} is not a valid SL axiom.", axiom);
        }
    }

    /**
     * Same member rule as for equivalent object properties.
     */
    public void visit(final DisjointObjectProperties axiom) {
        boolean valid = true;
        for (final ObjectProperty arg : axiom.getArgs()) {
            if (!isValidObjectProperty(arg)) {
                valid = false;
                break;
            }
        }
        if (valid) {
            mProfileAxioms.add(axiom);
        } else {
            LOGGER.warn("{} is not a valid SL axiom.", axiom);
        }
    }

    /**
     * The property and its inverse are each checked with isValidObjectProperty.
     */
    public void visit(final InverseProperties axiom) {
        if (isValidObjectProperty(axiom.getProperty())
                && isValidObjectProperty(axiom.getInverseProperty())) {
            mProfileAxioms.add(axiom);
        } else {
            LOGGER.warn("{} is not a valid SL axiom.", axiom);
        }
    }

    /**
     * The domain class is held to the superclass rules, so ObjectPropertyDomain(p, ObjectAll(q,
     * A)) can pass while a union domain fails.
     */
    public void visit(final ObjectPropertyDomain axiom) {
        if (isValidObjectProperty(axiom.getProperty()) && isValidSuperClass(axiom.getDomain())) {
            mProfileAxioms.add(axiom);
        } else {
            LOGGER.warn("{} is not a valid SL axiom.", axiom);
        }
    }

    /**
     * The range is checked like a domain, using the superclass rules.
     */
    public void visit(final ObjectPropertyRange axiom) {
        if (isValidObjectProperty(axiom.getProperty()) && isValidSuperClass(axiom.getRange())) {
            mProfileAxioms.add(axiom);
        } else {
            LOGGER.warn("{} is not a valid SL axiom.", axiom);
        }
    }

    /**
     * This and the following property-characteristic visits check only that the property is not
     * top or bottom.
     */
    public void visit(final ObjectFunctional axiom) {
        if (isValidObjectProperty(axiom.getProperty())) {
            mProfileAxioms.add(axiom);
        } else {
            LOGGER.warn("{} is not a valid SL axiom.", axiom);
        }
    }

    /**
     * Only the property is checked, as for functional properties.
     */
    public void visit(final ObjectInverseFunctional axiom) {
        if (isValidObjectProperty(axiom.getProperty())) {
            mProfileAxioms.add(axiom);
        } else {
            LOGGER.warn("{} is not a valid SL axiom.", axiom);
        }
    }

    /**
     * Only the property is checked.
     */
    public void visit(final Irreflexive axiom) {
        if (isValidObjectProperty(axiom.getProperty())) {
            mProfileAxioms.add(axiom);
        } else {
            LOGGER.warn("{} is not a valid SL axiom.", axiom);
        }
    }

    /**
     * Only the property is checked.
     */
    public void visit(final Symmetric axiom) {
        if (isValidObjectProperty(axiom.getProperty())) {
            mProfileAxioms.add(axiom);
        } else {
            LOGGER.warn("{} is not a valid SL axiom.", axiom);
        }
    }

    /**
     * Only the property is checked.
     */
    public void visit(final Asymmetric axiom) {
        if (isValidObjectProperty(axiom.getProperty())) {
            mProfileAxioms.add(axiom);
        } else {
            LOGGER.warn("{} is not a valid SL axiom.", axiom);
        }
    }

    /**
     * Only the property is checked.
     */
    public void visit(final Transitive axiom) {
        if (isValidObjectProperty(axiom.getProperty())) {
            mProfileAxioms.add(axiom);
        } else {
            LOGGER.warn("{} is not a valid SL axiom.", axiom);
        }
    }

    /**
     * Only the property is checked.
     */
    public void visit(final Reflexive axiom) {
        if (isValidObjectProperty(axiom.getProperty())) {
            mProfileAxioms.add(axiom);
        } else {
            LOGGER.warn("{} is not a valid SL axiom.", axiom);
        }
    }

    /**
     * Both data properties must avoid the built-in top and bottom data properties.
     */
    public void visit(final SubDataPropertyOf axiom) {
        if (isValidDataProperty(axiom.getSub()) && isValidDataProperty(axiom.getSuper())) {
            mProfileAxioms.add(axiom);
        } else {
            LOGGER.warn("{} is not a valid SL axiom.", axiom);
        }
    }

    /**
     * One top or bottom member rejects the whole axiom.
     */
    public void visit(final EquivalentDataProperties axiom) {
        boolean valid = true;
        for (final DataProperty arg : axiom.getArgs()) {
            if (!isValidDataProperty(arg)) {
                valid = false;
                break;
            }
        }
        if (valid) {
            mProfileAxioms.add(axiom);
        } else {
            LOGGER.warn("{} is not a valid SL axiom.", axiom);
        }
    }

    /**
     * Same member rule as for equivalent data properties.
     */
    public void visit(final DisjointDataProperties axiom) {
        boolean valid = true;
        for (final DataProperty arg : axiom.getArgs()) {
            if (!isValidDataProperty(arg)) {
                valid = false;
                break;
            }
        }
        if (valid) {
            mProfileAxioms.add(axiom);
        } else {
            LOGGER.warn("{} is not a valid SL axiom.", axiom);
        }
    }

    /**
     * The domain is a class expression, so it is held to the superclass rules, as for object
     * property domains.
     */
    public void visit(final DataPropertyDomain axiom) {
        if (isValidDataProperty(axiom.getProperty()) && isValidSuperClass(axiom.getDomain())) {
            mProfileAxioms.add(axiom);
        } else {
            LOGGER.warn("{} is not a valid SL axiom.", axiom);
        }
    }

    /**
     * The range must pass isValidDataRange: DataPropertyRange(d, STRING) passes, while a range
     * that is neither a named datatype nor an intersection of allowed ones fails.
     */
    public void visit(final DataPropertyRange axiom) {
        if (isValidDataProperty(axiom.getProperty()) && isValidDataRange(axiom.getRange())) {
            mProfileAxioms.add(axiom);
        } else {
            LOGGER.warn("{} is not a valid SL axiom.", axiom);
        }
    }

    /**
     * Only the property is checked.
     */
    public void visit(final DataFunctional axiom) {
        if (isValidDataProperty(axiom.getProperty())) {
            mProfileAxioms.add(axiom);
        } else {
            LOGGER.warn("{} is not a valid SL axiom.", axiom);
        }
    }

    /**
     * Added with no check of the individuals.
     */
    public void visit(final SameIndividual axiom) {
        mProfileAxioms.add(axiom);
    }

    /**
     * Added with no check.
     */
    public void visit(final DifferentIndividuals axiom) {
        mProfileAxioms.add(axiom);
    }

    /**
     * The asserted type is held to the superclass rules, so a type of ObjectOr(A, B) is rejected
     * even though A and B are named.
     */
    public void visit(final TypeAssertion axiom) {
        if (isValidSuperClass(axiom.getType())) {
            mProfileAxioms.add(axiom);
        } else {
            LOGGER.warn("{} is not a valid SL axiom.", axiom);
        }
    }

    /**
     * Added with no check; the property is not compared with top or bottom here.
     */
    public void visit(final ObjectPropertyAssertion axiom) {
        mProfileAxioms.add(axiom);
    }

    /**
     * Added with no check of the property or the individuals.
     */
    public void visit(final NegativeObjectPropertyAssertion axiom) {
        mProfileAxioms.add(axiom);
    }

    /**
     * Added with no check; the literal and property are not inspected.
     */
    public void visit(final DataPropertyAssertion axiom) {
        mProfileAxioms.add(axiom);
    }

    /**
     * Added with no check.
     */
    public void visit(final NegativeDataPropertyAssertion axiom) {
        mProfileAxioms.add(axiom);
    }

    /**
     * Three conditions must hold: the key class passes the subclass rules, at least one key
     * property is given, and no key property is top or bottom.
     */
    public void visit(final HasKey axiom) {
        if (isValidSubClass(axiom.getKeyClass())) {
            // HasKey with both property lists empty is rejected here, even when the class is
            // valid.
            if (axiom.getObjectProperties().size() > 0 || axiom.getDataProperties().size() > 0) {
                for (final ObjectProperty p : axiom.getObjectProperties()) {
                    if (!isValidObjectProperty(p)) {
                        // Returning early keeps the axiom out of mProfileAxioms and logs it only
                        // once.
                        LOGGER.warn("{} is not a valid SL axiom.", axiom);
                        return;
                    }
                }
                for (final DataProperty p : axiom.getDataProperties()) {
                    if (!isValidDataProperty(p)) {
                        // Same early exit for the first rejected data property.
                        LOGGER.warn("{} is not a valid SL axiom.", axiom);
                        return;
                    }
                }
                mProfileAxioms.add(axiom);
            } else {
                LOGGER.warn("{} is not a valid SL axiom.", axiom);
            }
        } else {
            LOGGER.warn("{} is not a valid SL axiom.", axiom);
        }
    }

    /**
     * Declarations are added with no check.
     */
    public void visit(final Declaration declaration) {
        mProfileAxioms.add(declaration);
    }

    /**
     * Annotation axioms here and below are added with no check.
     */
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

    /**
     * The datatype definition is added without checking its data range against isValidDataRange.
     */
    public void visit(final DatatypeDefinition axiom) {
        mProfileAxioms.add(axiom);
    }

    @Override
    public void visit(Rule axiom) {
        // Rules are added with no check of their atoms.
        mProfileAxioms.add(axiom);
    }
}
