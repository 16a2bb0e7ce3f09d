/*
 * Response with no payload beyond the inherited status code and description.
 */
package app.pay.model;

public class EmptyPayResponse extends BaseResponse {
}
