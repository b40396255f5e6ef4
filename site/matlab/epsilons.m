% EPSILONS  unimodular constants that normalise the rational functions.
% Placeholder for the original m-file, which is not part of this project.
function e = epsilons(alpha)
e = ones(size(alpha));
nz = alpha ~= 0;
e(nz) = -abs(alpha(nz)) ./ alpha(nz);
