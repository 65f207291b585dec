/*
 * An empty marker interface that declares no methods or constants.
 */
package com.ixlerel.dev465971.app691305;

public interface BaseContract {
}
