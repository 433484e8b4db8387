/*
 * Declares one callback that receives an integer progress value for seeking.
 */
package evralio;

public interface Interfaceseek {
    public void seekTo(int progress);
}
