% GRAM  Gram matrix of the functions phi(:, k) under the weights w.
% Placeholder for the original m-file, which is not part of this project.
function G = gram(phi, w)
G = phi' * diag(w) * phi;
