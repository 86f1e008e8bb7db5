/*
 * Subclass of AbstractSequence that adds no members of its own.
 */
package sequence;

public class EmptyBase extends AbstractSequence{


}
