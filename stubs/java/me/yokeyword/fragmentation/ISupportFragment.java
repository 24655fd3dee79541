// Replacement part of Fragmentation (not served): the type of the fragments a SupportActivity stacks.
package me.yokeyword.fragmentation;

public interface ISupportFragment {
}
