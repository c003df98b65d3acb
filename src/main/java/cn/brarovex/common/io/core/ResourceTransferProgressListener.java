/*
 * Declares no methods, so implementing it requires no code.
 */
package cn.brarovex.common.io.core;

public interface ResourceTransferProgressListener {

}
