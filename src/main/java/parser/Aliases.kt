// The response parser as some repositories import it, from package parser.
package parser

typealias JsonParser = app.json.JsonParser
