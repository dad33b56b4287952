/*
 * Abstract base over the ZXing ResultParser that adds no members of its own.
 */
package app.parser;

import com.google.zxing.client.result.ResultParser;

public abstract class ResultParserBase extends ResultParser {
}
