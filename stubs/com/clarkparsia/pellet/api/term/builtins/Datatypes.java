// Stand-in for the reasoner's built-in datatypes.
package com.clarkparsia.pellet.api.term.builtins;

import com.clarkparsia.pellet.api.term.entity.NamedDatatype;

/**
 * The built-in datatypes, named by their IRIs.
 */
public final class Datatypes {
	private static final String XSD = "http://www.w3.org/2001/XMLSchema#";

	/**
	 * rdf:PlainLiteral.
	 */
	public static final NamedDatatype PLAIN_LITERAL = new NamedDatatype("http://www.w3.org/1999/02/22-rdf-syntax-ns#PlainLiteral");

	/**
	 * rdf:XMLLiteral.
	 */
	public static final NamedDatatype XML_LITERAL = new NamedDatatype("http://www.w3.org/1999/02/22-rdf-syntax-ns#XMLLiteral");

	/**
	 * rdfs:Literal.
	 */
	public static final NamedDatatype LITERAL = new NamedDatatype("http://www.w3.org/2000/01/rdf-schema#Literal");

	/**
	 * owl:real.
	 */
	public static final NamedDatatype REAL = new NamedDatatype("http://www.w3.org/2002/07/owl#real");

	/**
	 * owl:rational.
	 */
	public static final NamedDatatype RATIONAL = new NamedDatatype("http://www.w3.org/2002/07/owl#rational");

	/**
	 * xsd:decimal.
	 */
	public static final NamedDatatype DECIMAL = new NamedDatatype(XSD + "decimal");

	/**
	 * xsd:integer.
	 */
	public static final NamedDatatype INTEGER = new NamedDatatype(XSD + "integer");

	/**
	 * xsd:nonNegativeInteger.
	 */
	public static final NamedDatatype NON_NEGATIVE_INTEGER = new NamedDatatype(XSD + "nonNegativeInteger");

	/**
	 * xsd:nonPositiveInteger.
	 */
	public static final NamedDatatype NON_POSITIVE_INTEGER = new NamedDatatype(XSD + "nonPositiveInteger");

	/**
	 * xsd:positiveInteger.
	 */
	public static final NamedDatatype POSITIVE_INTEGER = new NamedDatatype(XSD + "positiveInteger");

	/**
	 * xsd:negativeInteger.
	 */
	public static final NamedDatatype NEGATIVE_INTEGER = new NamedDatatype(XSD + "negativeInteger");

	/**
	 * xsd:long.
	 */
	public static final NamedDatatype LONG = new NamedDatatype(XSD + "long");

	/**
	 * xsd:int.
	 */
	public static final NamedDatatype INT = new NamedDatatype(XSD + "int");

	/**
	 * xsd:short.
	 */
	public static final NamedDatatype SHORT = new NamedDatatype(XSD + "short");

	/**
	 * xsd:byte.
	 */
	public static final NamedDatatype BYTE = new NamedDatatype(XSD + "byte");

	/**
	 * xsd:unsignedLong.
	 */
	public static final NamedDatatype UNSIGNED_LONG = new NamedDatatype(XSD + "unsignedLong");

	/**
	 * xsd:unsignedInt.
	 */
	public static final NamedDatatype UNSIGNED_INT = new NamedDatatype(XSD + "unsignedInt");

	/**
	 * xsd:unsignedShort.
	 */
	public static final NamedDatatype UNSIGNED_SHORT = new NamedDatatype(XSD + "unsignedShort");

	/**
	 * xsd:unsignedByte.
	 */
	public static final NamedDatatype UNSIGNED_BYTE = new NamedDatatype(XSD + "unsignedByte");

	/**
	 * xsd:float.
	 */
	public static final NamedDatatype FLOAT = new NamedDatatype(XSD + "float");

	/**
	 * xsd:double.
	 */
	public static final NamedDatatype DOUBLE = new NamedDatatype(XSD + "double");

	/**
	 * xsd:string.
	 */
	public static final NamedDatatype STRING = new NamedDatatype(XSD + "string");

	/**
	 * xsd:normalizedString.
	 */
	public static final NamedDatatype NORMALIZED_STRING = new NamedDatatype(XSD + "normalizedString");

	/**
	 * xsd:token.
	 */
	public static final NamedDatatype TOKEN = new NamedDatatype(XSD + "token");

	/**
	 * xsd:language.
	 */
	public static final NamedDatatype LANGUAGE = new NamedDatatype(XSD + "language");

	/**
	 * xsd:Name.
	 */
	public static final NamedDatatype NAME = new NamedDatatype(XSD + "Name");

	/**
	 * xsd:NCName.
	 */
	public static final NamedDatatype NCNAME = new NamedDatatype(XSD + "NCName");

	/**
	 * xsd:NMTOKEN.
	 */
	public static final NamedDatatype NMTOKEN = new NamedDatatype(XSD + "NMTOKEN");

	/**
	 * xsd:boolean.
	 */
	public static final NamedDatatype BOOLEAN = new NamedDatatype(XSD + "boolean");

	/**
	 * xsd:hexBinary.
	 */
	public static final NamedDatatype HEX_BINARY = new NamedDatatype(XSD + "hexBinary");

	/**
	 * xsd:base64Binary.
	 */
	public static final NamedDatatype BASE_64_BINARY = new NamedDatatype(XSD + "base64Binary");

	/**
	 * xsd:anyURI.
	 */
	public static final NamedDatatype ANY_URI = new NamedDatatype(XSD + "anyURI");

	/**
	 * xsd:dateTime.
	 */
	public static final NamedDatatype DATE_TIME = new NamedDatatype(XSD + "dateTime");

	/**
	 * xsd:dateTimeStamp.
	 */
	public static final NamedDatatype DATE_TIME_STAMP = new NamedDatatype(XSD + "dateTimeStamp");

	private Datatypes() {
	}
}
