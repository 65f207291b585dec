/*
 * Declares no members of its own beyond those inherited from BaseContract.
 */
package com.ixlerel.dev465971.app691305;

public interface MenuTintContract extends BaseContract {
}
